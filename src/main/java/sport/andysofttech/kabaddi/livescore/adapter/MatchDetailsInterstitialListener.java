/*
 * Facebook interstitial listener for a match-row tap: when the ad is dismissed, it requests a
 * fresh Facebook ad and opens the upcoming or regular match details screen for the tapped match.
 * Only the dismissal callback does anything. The display, error, load, click and impression
 * callbacks are empty, so a Facebook ad that fails or is never dismissed leads to no navigation
 * from here. The adapter and position come from the originating MatchClickListener and are read
 * when the dismissal happens.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.MatchDetailsActivity;
import sport.andysofttech.kabaddi.livescore.activity.MatchDetailsActivityUpcoming;

class MatchDetailsInterstitialListener implements InterstitialAdListener {
    final MatchClickListener clickListener;

    MatchDetailsInterstitialListener(MatchClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        MainActivity.facebookInterstitial.loadAd();
        Intent intent;
        // Exactly "U" goes to MatchDetailsActivityUpcoming and anything else goes to
        // MatchDetailsActivity, with game_id and the state passed as extras.
        if (clickListener.adapter.matches.get(clickListener.position).event_state.equals("U")) {
            intent = new Intent(clickListener.adapter.activity, MatchDetailsActivityUpcoming.class);
            intent.putExtra("game_id", clickListener.adapter.matches.get(clickListener.position).game_id);
            intent.putExtra("event", clickListener.adapter.matches.get(clickListener.position).event_state);
        } else {
            intent = new Intent(clickListener.adapter.activity, MatchDetailsActivity.class);
            intent.putExtra("game_id", clickListener.adapter.matches.get(clickListener.position).game_id);
            intent.putExtra("event", clickListener.adapter.matches.get(clickListener.position).event_state);
        }

        intent.putExtra("title", clickListener.adapter.matches.get(clickListener.position).participantsList.get(0).short_name.toUpperCase() + " vs " + clickListener.adapter.matches.get(clickListener.position).participantsList.get(1).short_name.toUpperCase());
        clickListener.adapter.activity.startActivity(intent);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}

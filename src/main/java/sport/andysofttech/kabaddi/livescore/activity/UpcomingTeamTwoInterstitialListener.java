/*
 * Facebook dismiss callback for a team 2 tap on the upcoming screen. It reloads the shared
 * interstitial and then opens participant index 1 of the selected match. Its other callbacks are
 * empty, so loads, clicks and impressions change nothing.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Opens team 2's details when the upcoming screen's facebookInterstitialAd is dismissed.
 */
class UpcomingTeamTwoInterstitialListener implements InterstitialAdListener {
    final UpcomingTeamTwoClickListener parent;

    UpcomingTeamTwoInterstitialListener(UpcomingTeamTwoClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The reload comes before navigation, so a later tap on either team may find the ad ready.
        MatchDetailsActivityUpcoming.facebookInterstitialAd.loadAd();
        Intent intent = new Intent(parent.activity, TeamDetailsActivity.class);
        // selectedIndex is read at dismissal, and participantsList must hold two entries.
        intent.putExtra("title", parent.activity.matches.get(parent.activity.selectedIndex).participantsList.get(1).name);
        intent.putExtra("team_id", parent.activity.matches.get(parent.activity.selectedIndex).participantsList.get(1).id);
        parent.activity.startActivity(intent);
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    /**
     * A failed load leaves the ad unloaded, so later clicks fall back to AdMob or navigate
     * directly.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }
}

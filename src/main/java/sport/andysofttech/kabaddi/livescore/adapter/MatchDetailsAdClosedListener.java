/*
 * Runs when the shared AdMob interstitial closes after a match-row tap: it requests the next AdMob
 * ad and then opens the details screen for the match held by the originating MatchClickListener.
 * The adapter and position are read from that listener when the ad closes, so the match is looked
 * up in the adapter's list as it stands then. The screen choice and extras mirror those
 * MatchClickListener builds when no ad is loaded.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.MatchDetailsActivity;
import sport.andysofttech.kabaddi.livescore.activity.MatchDetailsActivityUpcoming;

class MatchDetailsAdClosedListener extends AdListener {
    final MatchClickListener clickListener;

    MatchDetailsAdClosedListener(MatchClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAdClosed() {
        // An AdMob interstitial is shown only once, so the next one is requested before
        // navigating.
        MainActivity.admobInterstitial.loadAd(new AdRequest.Builder().build());
        Intent intent;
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
}

/*
 * AdMob close callback for a team 2 tap on the upcoming screen. It reloads the shared interstitial
 * and opens participant index 1 of the currently selected match.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Runs when the upcoming screen's interstitialAd closes. It preloads the next ad, then opens team
 * 2's details.
 */
class UpcomingTeamTwoAdCloseListener extends AdListener {
    /**
     * Only its activity is read, which gives the match list and selectedIndex at close time.
     */
    final UpcomingTeamTwoClickListener parent;

    UpcomingTeamTwoAdCloseListener(UpcomingTeamTwoClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAdClosed() {
        MatchDetailsActivityUpcoming.interstitialAd.loadAd(new AdRequest.Builder().build());
        Intent intent = new Intent(parent.activity, TeamDetailsActivity.class);
        // The lookup runs at close, not at click, and needs at least two participants.
        intent.putExtra("title", parent.activity.matches.get(parent.activity.selectedIndex).participantsList.get(1).name);
        intent.putExtra("team_id", parent.activity.matches.get(parent.activity.selectedIndex).participantsList.get(1).id);
        parent.activity.startActivity(intent);
    }
}

/*
 * AdMob interstitial close handler for a team 2 tap. When the ad is dismissed, it requests the
 * next interstitial and then opens TeamDetailsActivity with team 2's name as "title" and its id as
 * "team_id".
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class TeamTwoAdCloseListener extends AdListener {
    final TeamTwoClickListener parent;

    TeamTwoAdCloseListener(TeamTwoClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAdClosed() {
        MatchDetailsActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
        Intent intent = new Intent(parent.activity, TeamDetailsActivity.class);
        intent.putExtra("title", parent.activity.team2Name);
        intent.putExtra("team_id", parent.activity.team2Id);
        parent.activity.startActivity(intent);
    }
}

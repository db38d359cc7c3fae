/*
 * AdMob interstitial close handler for a team 1 tap. When the ad is dismissed, it requests the
 * next interstitial and then opens TeamDetailsActivity with team 1's name as "title" and its id as
 * "team_id".
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class TeamOneAdCloseListener extends AdListener {
    final TeamOneClickListener parent;

    TeamOneAdCloseListener(TeamOneClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAdClosed() {
        MatchDetailsActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
        Intent intent = new Intent(parent.activity, TeamDetailsActivity.class);
        intent.putExtra("title", parent.activity.team1Name);
        intent.putExtra("team_id", parent.activity.team1Id);
        parent.activity.startActivity(intent);
    }
}

/*
 * The branch taken depends on the load state of the shared static interstitials at click time. A
 * shown ad leads to TeamDetailsActivity only through the team 2 close listeners set here.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

/**
 * Team 2 counterpart of TeamOneClickListener. It uses the same ad fallback order and opens
 * TeamDetailsActivity directly when neither ad is loaded.
 */
class TeamTwoClickListener implements View.OnClickListener {
    final MatchDetailsActivity activity;


    TeamTwoClickListener(MatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (MatchDetailsActivity.facebookInterstitialAd.isAdLoaded()) {
            MatchDetailsActivity.facebookInterstitialAd.show();
        } else {
            MatchDetailsActivity.facebookInterstitialAd.loadAd();
            if (MatchDetailsActivity.interstitialAd.isLoaded()) {
                MatchDetailsActivity.interstitialAd.show();
            } else {
                MatchDetailsActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(activity, TeamDetailsActivity.class);
                intent.putExtra("title", activity.team2Name);
                intent.putExtra("team_id", activity.team2Id);
                activity.startActivity(intent);
            }
            // This replaces any team 1 AdMob listener left by TeamOneClickListener, so closing the
            // ad opens team 2.
            MatchDetailsActivity.interstitialAd.setAdListener(new TeamTwoAdCloseListener(this));
        }
        // This listener is set on every path, including right after show(), so the Facebook
        // dismissal opens team 2.
        MatchDetailsActivity.facebookInterstitialAd.setAdListener(new TeamTwoInterstitialListener(this));
    }
}

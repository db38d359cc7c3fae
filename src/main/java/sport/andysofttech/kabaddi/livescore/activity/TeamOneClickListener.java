/*
 * Opens team 1's details behind an interstitial when one is ready. A loaded Facebook interstitial
 * is shown first. If it is not loaded, it is reloaded and a loaded AdMob interstitial is shown
 * instead. If neither is ready, AdMob is reloaded and TeamDetailsActivity opens at once. After an
 * ad, navigation happens in the close listeners attached here.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class TeamOneClickListener implements View.OnClickListener {

    final MatchDetailsActivity activity;

    TeamOneClickListener(MatchDetailsActivity activity) {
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
                intent.putExtra("title", activity.team1Name);
                intent.putExtra("team_id", activity.team1Id);
                activity.startActivity(intent);
            }
            // Both ads are static and shared with TeamTwoClickListener, so listeners are
            // reattached on every click to make dismissal open team 1.
            MatchDetailsActivity.interstitialAd.setAdListener(new TeamOneAdCloseListener(this));
        }
        // This listener is set on every path, so a later Facebook dismissal opens team 1.
        MatchDetailsActivity.facebookInterstitialAd.setAdListener(new TeamOneInterstitialListener(this));
    }
}

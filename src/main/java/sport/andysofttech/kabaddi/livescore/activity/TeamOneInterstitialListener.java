/*
 * Facebook interstitial listener for a team 1 tap. Only dismissal does anything: it starts loading
 * the next interstitial, then opens TeamDetailsActivity with team 1's name and id. The other
 * callbacks are empty, so a load error causes no navigation.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class TeamOneInterstitialListener implements InterstitialAdListener {
    final TeamOneClickListener parent;

    TeamOneInterstitialListener(TeamOneClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Load a new interstitial.
        MatchDetailsActivity.facebookInterstitialAd.loadAd();
        // Team data is read from the activity when the ad is dismissed, not when the listener was
        // created.
        Intent intent = new Intent(parent.activity, TeamDetailsActivity.class);
        intent.putExtra("title", parent.activity.team1Name);
        intent.putExtra("team_id", parent.activity.team1Id);
        parent.activity.startActivity(intent);
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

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

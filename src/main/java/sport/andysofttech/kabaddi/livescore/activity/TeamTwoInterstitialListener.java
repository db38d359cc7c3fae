/*
 * Audience Network interstitial callback owned by a TeamTwoClickListener: dismissing the
 * interstitial reloads the shared MatchDetailsActivity interstitial, then opens
 * TeamDetailsActivity for the parent activity's second team. Every other callback is empty, so a
 * failed load never opens the team screen through this listener.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class TeamTwoInterstitialListener implements InterstitialAdListener {
    final TeamTwoClickListener parent;

    TeamTwoInterstitialListener(TeamTwoClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Load a new interstitial.
        MatchDetailsActivity.facebookInterstitialAd.loadAd();
        // TeamDetailsActivity reads these two extras in onCreate, and it stores team_id before its
        // fragments request their data.
        Intent intent = new Intent(parent.activity, TeamDetailsActivity.class);
        intent.putExtra("title", parent.activity.team2Name);
        intent.putExtra("team_id", parent.activity.team2Id);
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

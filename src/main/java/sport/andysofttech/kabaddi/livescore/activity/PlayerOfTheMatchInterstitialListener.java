/*
 * Listener for the shared com.facebook.ads interstitial. Only dismissal does work: it starts
 * loading the next ad and opens PlayerProfileActivity with pomId as the player_id extra. Display,
 * error, load, click and impression events are ignored.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class PlayerOfTheMatchInterstitialListener implements InterstitialAdListener {
    final PlayerOfTheMatchClickListener parent;

    PlayerOfTheMatchInterstitialListener(PlayerOfTheMatchClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Loading before startActivity lets the next tap find an ad ready.
        MatchDetailsActivity.facebookInterstitialAd.loadAd();
        Intent intent = new Intent(parent.activity, PlayerProfileActivity.class);
        intent.putExtra("player_id", parent.activity.pomId);
        parent.activity.startActivity(intent);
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

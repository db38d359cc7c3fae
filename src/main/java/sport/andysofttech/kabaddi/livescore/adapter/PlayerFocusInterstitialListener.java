/*
 * Facebook interstitial listener for the player-in-focus tap. Dismissal requests a fresh Facebook
 * ad and opens PlayerInFocusActivity with no extras. The other five callbacks are empty, so a
 * failed or undismissed ad opens nothing from here.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.PlayerInFocusActivity;

class PlayerFocusInterstitialListener implements InterstitialAdListener {
    final PlayerFocusClickListener clickListener;

    PlayerFocusInterstitialListener(PlayerFocusClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The dismissed ad has been used, so a new load is started before moving on.
        MainActivity.facebookInterstitial.loadAd();
        Intent intent = new Intent(clickListener.adapter.activity, PlayerInFocusActivity.class);
        clickListener.adapter.activity.startActivity(intent);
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

/*
 * Facebook interstitial listener for a team-squad tap. On dismissal it requests a fresh Facebook
 * ad and opens PlayerProfileActivity for the squad member at the stored position, reading the
 * squad list as it is when the ad is dismissed. The other callbacks are empty, so an ad that
 * errors or is never dismissed opens nothing from here.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.PlayerProfileActivity;

class ProfileInterstitialListener implements InterstitialAdListener {
    final ProfileClickListener clickListener;

    ProfileInterstitialListener(ProfileClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        MainActivity.facebookInterstitial.loadAd();
        Intent intent = new Intent(clickListener.squadAdapter.activity, PlayerProfileActivity.class);
        intent.putExtra("player_id", clickListener.squadAdapter.squad.get(clickListener.position).player_id);
        clickListener.squadAdapter.activity.startActivity(intent);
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

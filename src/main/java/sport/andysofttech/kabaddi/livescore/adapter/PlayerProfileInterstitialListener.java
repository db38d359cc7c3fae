/*
 * Facebook interstitial listener for a raider-page tap. On dismissal it requests a fresh Facebook
 * ad and opens PlayerProfileActivity with the raider's player_id, found through the originating
 * click listener's pager adapter and position. The remaining callbacks are empty, so nothing opens
 * from here if the ad errors or is never dismissed.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.PlayerProfileActivity;

class PlayerProfileInterstitialListener implements InterstitialAdListener {
    final PlayerProfileClickListener clickListener;

    PlayerProfileInterstitialListener(PlayerProfileClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        MainActivity.facebookInterstitial.loadAd();
        Intent intent = new Intent(clickListener.pagerAdapter.activity, PlayerProfileActivity.class);
        // position is the pager index captured at the tap, from 0 to 9, because the pager shows no
        // more than ten raiders.
        intent.putExtra("player_id", clickListener.pagerAdapter.raiders.get(clickListener.position).player_id);
        clickListener.pagerAdapter.activity.startActivity(intent);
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

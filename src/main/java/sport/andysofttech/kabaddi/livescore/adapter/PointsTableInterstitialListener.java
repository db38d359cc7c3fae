/*
 * Every points-table tap installs this on the shared Facebook interstitial. It keeps the
 * originating click listener, but dismissal uses only the static MatchAdapter.sliderCallback, so
 * what follows is whatever that callback holds when the ad is dismissed.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;

/**
 * Facebook counterpart of PointsTableAdClosedListener. Dismissal reloads the interstitial and calls
 * MatchAdapter.sliderCallback.proceed(). The other callbacks do nothing.
 */
class PointsTableInterstitialListener implements InterstitialAdListener {
    final PointsTableClickListener clickListener;

    PointsTableInterstitialListener(PointsTableClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        MainActivity.facebookInterstitial.loadAd();
        // sliderCallback is read when the ad is dismissed, not captured at the tap.
        MatchAdapter.sliderCallback.proceed();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}

/*
 * Listens to the Facebook native banner ad for MatchDetailsActivity. On success it renders
 * activity.nativeBannerAd with the HEIGHT_100 layout into native_banner_ad_container. On error it
 * falls back to an AdMob banner in R.id.adView. The remaining callbacks only log.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import sport.andysofttech.kabaddi.livescore.R;

class MatchNativeAdListener implements NativeAdListener {
    final MatchDetailsActivity activity;

    MatchNativeAdListener(MatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // On native failure, the banner in R.id.adView is requested instead;
        // MatchAdVisibilityListener reveals it only once it loads.
        final AdView adViewMain = activity.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // AdRequest.Builder().build() makes a default request with no extra targeting.
        adViewMain.loadAd(adRequest);
        adViewMain.setAdListener(new MatchAdVisibilityListener(this, adViewMain));
        // Ad error callback
        Log.e("Whats", "Native ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Inflate Native Banner Ad into Container
        NativeAdViewAttributes attributes = new NativeAdViewAttributes();
        // Each successful load adds another view to the container; nothing here removes earlier
        // ones.
        RelativeLayout adContainer = activity.findViewById(R.id.native_banner_ad_container);
        // The ad is rendered from activity.nativeBannerAd rather than the ad parameter, so that
        // field must hold the loaded ad.
        View adView = NativeBannerAdView.render(activity, activity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, attributes);
        adContainer.addView(adView);

        Log.d("Whats", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("Whats", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("Whats", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("Whats", "Native ad finished downloading all assets.");
    }
}

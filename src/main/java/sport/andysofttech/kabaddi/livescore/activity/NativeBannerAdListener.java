/*
 * Handles Audience Network native banner events for MainActivity. When the activity's current
 * nativeBannerAd loads, it is passed to showNativeBannerAd. On an error, an AdMob banner is
 * requested in R.id.adView, and AdVisibilityListener reveals it once that load completes.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import sport.andysofttech.kabaddi.livescore.R;

class NativeBannerAdListener implements NativeAdListener {
    final MainActivity activity;

    NativeBannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback: fall back to the AdMob banner
        Log.e("NativeBanner","Failed to load");
        // R.id.adView must exist in MainActivity's layout, or adView is null and loadAd throws.
        AdView adView=activity.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        // The view becomes visible only when the AdMob load reaches
        // AdVisibilityListener.onAdLoaded.
        adView.setAdListener(new AdVisibilityListener(this,adView));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ad loaded callback
        Log.e("NativeBanner","Load Ads");
        // Ignores callbacks for any ad other than the one MainActivity holds now, and the case
        // where the field is still null.
        if (activity.nativeBannerAd != null && activity.nativeBannerAd == ad)
        {
            activity.showNativeBannerAd(activity.nativeBannerAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}

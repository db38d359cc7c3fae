/*
 * Handles native banner ad events for the upcoming-match activity. When the ad loads, it renders
 * the activity's nativeBannerAd into the native_banner_ad_container layout. When loading fails, it
 * loads a Google Mobile Ads banner into the adView view and attaches a BannerAdListener to it. The
 * click, impression and media callbacks only log.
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

class NativeAdEventListener implements NativeAdListener {
    final MatchDetailsActivityUpcoming matchActivity;

    NativeAdEventListener(MatchDetailsActivityUpcoming matchActivity) {
        this.matchActivity = matchActivity;
    }
    @Override
    public void onAdClicked(Ad ad) {
        Log.d("Whats", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes();
        RelativeLayout adView = matchActivity.findViewById(R.id.native_banner_ad_container);
        // Renders from the activity's nativeBannerAd field rather than the ad passed in, so that
        // field must hold the ad that fired this callback; HEIGHT_100 sets the banner's height
        // type.
        View nativeBannerAdView = NativeBannerAdView.render(matchActivity, matchActivity.nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, nativeAdViewAttributes);
        adView.addView(nativeBannerAdView);
        Log.d("Whats", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The fallback path requests a plain banner and gives the new BannerAdListener both this
        // listener and the banner view.
        AdView mAdView = matchActivity.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new BannerAdListener(this, mAdView));
        Log.e("Whats", "Native ad failed to load: " + adError.getErrorMessage());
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

/*
 * Places a freshly loaded native ad into the ad placeholder of a slider item and replaces whatever
 * ad view was there. The adapter keeps one current native ad, which is destroyed before the new
 * one is stored. The no-ads text view of the new ad layout then becomes the adapter's noAdsText,
 * which SliderNativeAdListener toggles.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import sport.andysofttech.kabaddi.livescore.R;

class SliderNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final MatchAdapter adapter;
    final View container;
    final LayoutInflater inflater;

    SliderNativeAdLoadedListener(MatchAdapter adapter, View container, LayoutInflater inflater) {
        this.adapter = adapter;
        this.container = container;
        this.inflater = inflater;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        if (adapter.nativeAd != null) {
            adapter.nativeAd.destroy();
        }
        if (adapter.noAdsText != null) {
            // This affects the previous layout's text, before noAdsText is pointed at the new one.
            adapter.noAdsText.setVisibility(View.VISIBLE);
        }

        adapter.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = container.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) inflater.inflate(R.layout.item_google_native_pager, null);
        adapter.noAdsText = adView.findViewById(R.id.txtNoads);
        MatchAdapter.bindNativeAd(adapter, unifiedNativeAd, adView);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}

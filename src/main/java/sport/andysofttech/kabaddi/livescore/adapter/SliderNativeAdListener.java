/*
 * Shows or hides the adapter's no-ads text as a native ad load fails or succeeds; nothing happens
 * while that text view is not set.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class SliderNativeAdListener extends AdListener {
    final MatchAdapter adapter;

    SliderNativeAdListener(MatchAdapter matchAdapter) {
        this.adapter = matchAdapter;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        if (adapter.noAdsText != null)
            adapter.noAdsText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdLoaded() {
        if (adapter.noAdsText != null)
            adapter.noAdsText.setVisibility(View.GONE);
    }
}

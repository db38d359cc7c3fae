/*
 * AdMob banner listener that reveals the fallback AdView only after a load succeeds.
 * MatchNativeAdListener attaches it after the native ad fails.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class MatchAdVisibilityListener extends AdListener {
    final MatchNativeAdListener listener;
    final AdView adView;

    MatchAdVisibilityListener(MatchNativeAdListener listener, AdView adView) {
        this.listener = listener;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }
}

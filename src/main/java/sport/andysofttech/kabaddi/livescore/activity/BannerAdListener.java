/*
 * Banner AdView listener: the view is set VISIBLE only once onAdLoaded fires, so a pending or
 * failed load leaves whatever visibility the layout gave it.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class BannerAdListener extends AdListener {
    final NativeAdEventListener parent;
    final AdView adView;

    BannerAdListener(NativeAdEventListener parent, AdView adView) {
        this.parent = parent;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }
}

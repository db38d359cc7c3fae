/*
 * Makes the AdMob banner view visible once an ad has loaded; NativeBannerAdListener sets it up
 * when the native banner fails.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class AdVisibilityListener extends AdListener {
    final NativeBannerAdListener listener;
    final AdView view;

    AdVisibilityListener(NativeBannerAdListener listener, AdView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The view keeps its earlier visibility until a load succeeds.
        view.setVisibility(View.VISIBLE);
    }
}

/*
 * Puts a freshly loaded native ad into the schedule's placeholder, replacing the one shown before.
 * The adapter keeps the current ad and its "no ads" label, and the ad listener toggles that label.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import sport.andysofttech.kabaddi.livescore.R;

class ScheduleNativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final View container;
    final ScheduleAdapter owner;

    ScheduleNativeAdLoadedListener(ScheduleAdapter scheduleAdapter, View view) {
        this.owner = scheduleAdapter;
        this.container = view;
    }

    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Acts on the label of the previous ad view, since the new view's label is not taken until
        // below.
        if (this.owner.noAdsText != null) {
            this.owner.noAdsText.setVisibility(View.VISIBLE);
        }
        // Release the previously shown native ad before replacing it.
        if (this.owner.nativeAd != null) {
            // Only one native ad is kept, so the old one is destroyed before the field points at
            // the new one.
            this.owner.nativeAd.destroy();
        }
        this.owner.nativeAd = unifiedNativeAd;
        FrameLayout frameLayout = this.container.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent because it is attached to the placeholder below.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) this.owner.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // From here on, the ad listener's callbacks toggle the label inside this new ad view.
        this.owner.noAdsText = unifiedNativeAdView.findViewById(R.id.txtNoads);
        this.owner.populateAdView(unifiedNativeAd, unifiedNativeAdView);
        // Clears the previous ad view so the placeholder holds only the new one.
        frameLayout.removeAllViews();
        frameLayout.addView(unifiedNativeAdView);
    }
}

package sport.andysofttech.kabaddi.livescore.adapter;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Toggles the adapter's "no ads" label by the native ad's load result. It does nothing until a
 * label has been attached.
 */
class ScheduleNativeAdListener extends AdListener {
    final ScheduleAdapter owner;

    ScheduleNativeAdListener(ScheduleAdapter scheduleAdapter) {
        this.owner = scheduleAdapter;
    }

    public void onAdFailedToLoad(int errorCode) {
        if (this.owner.noAdsText != null) {
            this.owner.noAdsText.setVisibility(View.VISIBLE);
        }
    }

    public void onAdLoaded() {
        if (this.owner.noAdsText != null) {
            this.owner.noAdsText.setVisibility(View.GONE);
        }
    }
}

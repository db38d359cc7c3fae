package sport.andysofttech.kabaddi.livescore.adapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;

/**
 * AdMob close listener for the points-table button. It reloads the ad, then continues through
 * MatchAdapter.sliderCallback.
 */
class PointsTableAdClosedListener extends AdListener {
    final PointsTableClickListener clickListener;

    PointsTableAdClosedListener(PointsTableClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAdClosed() {
        MainActivity.admobInterstitial.loadAd(new AdRequest.Builder().build());
        // Continues through the static helper; the stored click listener is not read here.
        MatchAdapter.sliderCallback.proceed();
    }
}

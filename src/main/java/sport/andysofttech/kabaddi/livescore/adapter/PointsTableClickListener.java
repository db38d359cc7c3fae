package sport.andysofttech.kabaddi.livescore.adapter;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;

/**
 * Points-table button tap. If an ad is shown, the action continues when that ad closes.
 * Otherwise it continues immediately.
 */
class PointsTableClickListener implements View.OnClickListener {
    final MatchAdapter adapter;

    PointsTableClickListener(MatchAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (MainActivity.facebookInterstitial.isAdLoaded()) {
            MainActivity.facebookInterstitial.show();
        } else {
            MainActivity.facebookInterstitial.loadAd();
            if (MainActivity.admobInterstitial.isLoaded()) {
                MainActivity.admobInterstitial.show();
            } else {
                MainActivity.admobInterstitial.loadAd(new AdRequest.Builder().build());
                // No ad is available, so it proceeds now instead of waiting for a close callback.
                MatchAdapter.sliderCallback.proceed();
            }
            // Replaces the shared AdMob listener, so its close continues to the points table.
            MainActivity.admobInterstitial.setAdListener(new PointsTableAdClosedListener(this));
        }

        MainActivity.facebookInterstitial.setAdListener(new PointsTableInterstitialListener(this));
    }
}

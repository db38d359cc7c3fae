/*
 * Handles a tap that leads to the player-in-focus screen and puts an interstitial in front of it,
 * in the same order as a match-row tap. A loaded Facebook ad is shown first, otherwise a loaded
 * AdMob ad, and only when neither is ready does it open PlayerInFocusActivity at once. When an ad
 * is shown, navigation happens in the listener installed on that shared ad, on close or dismissal.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.PlayerInFocusActivity;

class PlayerFocusClickListener implements View.OnClickListener {
    final MatchAdapter adapter;

    PlayerFocusClickListener(MatchAdapter adapter) {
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
                Intent intent = new Intent(adapter.activity, PlayerInFocusActivity.class);
                adapter.activity.startActivity(intent);
            }
            MainActivity.admobInterstitial.setAdListener(new PlayerFocusAdClosedListener(this));
        }

        MainActivity.facebookInterstitial.setAdListener(new PlayerFocusInterstitialListener(this));
    }
}

/*
 * Runs when the shared AdMob interstitial closes after a player-in-focus tap: it requests the next
 * AdMob ad and then opens PlayerInFocusActivity from the adapter's activity. No extras are passed,
 * so the screen opened is the same whichever tap led here.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.PlayerInFocusActivity;

class PlayerFocusAdClosedListener extends AdListener {
    final PlayerFocusClickListener clickListener;

    PlayerFocusAdClosedListener(PlayerFocusClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAdClosed() {
        MainActivity.admobInterstitial.loadAd(new AdRequest.Builder().build());
        Intent intent = new Intent(clickListener.adapter.activity, PlayerInFocusActivity.class);
        clickListener.adapter.activity.startActivity(intent);
    }
}

/*
 * Runs when the shared AdMob interstitial closes after a raider page is tapped: it requests the
 * next AdMob ad and opens PlayerProfileActivity with the tapped raider's player_id. The raider is
 * looked up by the stored position in the pager adapter's raiders list when the ad closes, so the
 * list must still hold that index.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.PlayerProfileActivity;

class PlayerProfileAdClosedListener extends AdListener {
    final PlayerProfileClickListener clickListener;

    PlayerProfileAdClosedListener(PlayerProfileClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onAdClosed() {
        MainActivity.admobInterstitial.loadAd(new AdRequest.Builder().build());
        Intent intent = new Intent(clickListener.pagerAdapter.activity, PlayerProfileActivity.class);
        intent.putExtra("player_id", clickListener.pagerAdapter.raiders.get(clickListener.position).player_id);
        clickListener.pagerAdapter.activity.startActivity(intent);
    }
}

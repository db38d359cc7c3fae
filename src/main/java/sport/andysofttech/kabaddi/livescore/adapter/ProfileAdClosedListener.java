/*
 * Reloads the AdMob interstitial and opens the player profile once the ad is closed. The player
 * comes from the squad entry at the click listener's position, read when the ad closes.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.PlayerProfileActivity;

/**
 * When the AdMob interstitial closes, opens the profile of the player at the click's position in
 * the squad list.
 */
class ProfileAdClosedListener extends AdListener {
    final ProfileClickListener clickListener;

    ProfileAdClosedListener(ProfileClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onAdClosed() {
        // Reloads first so the next click can find an ad ready.
        MainActivity.admobInterstitial.loadAd(new AdRequest.Builder().build());
        Intent intent = new Intent(this.clickListener.squadAdapter.activity, PlayerProfileActivity.class);
        intent.putExtra("player_id", this.clickListener.squadAdapter.squad.get(this.clickListener.position).player_id);
        this.clickListener.squadAdapter.activity.startActivity(intent);
    }
}

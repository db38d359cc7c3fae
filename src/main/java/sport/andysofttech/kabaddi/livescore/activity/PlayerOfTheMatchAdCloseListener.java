/*
 * AdMob listener for the shared static MatchDetailsActivity.interstitialAd, set by
 * PlayerOfTheMatchClickListener. When the ad closes, it requests a fresh ad at once, so the shared
 * instance is loading again before the next screen starts.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class PlayerOfTheMatchAdCloseListener extends AdListener {
    final PlayerOfTheMatchClickListener parent;

    PlayerOfTheMatchAdCloseListener(PlayerOfTheMatchClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAdClosed() {
        MatchDetailsActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
        // The profile opens only after the ad closes. The "player_id" extra carries pomId.
        Intent intent = new Intent(parent.activity, PlayerProfileActivity.class);
        intent.putExtra("player_id", parent.activity.pomId);
        parent.activity.startActivity(intent);
    }
}

package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.PlayerProfileActivity;

/**
 * AdMob close listener for a raider pager page. It reloads the ad, then opens that raider's
 * profile.
 */
class PlayerProfileAdClosedListener extends AdListener {
    final PlayerProfileClickListener holder;

    PlayerProfileAdClosedListener(PlayerProfileClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onAdClosed() {
        MainActivity.admobInterstitial.loadAd(new AdRequest.Builder().build());
        Intent intent = new Intent(holder.squadAdapter.activity, PlayerProfileActivity.class);
        // The index is the page position captured when the page was instantiated.
        intent.putExtra("player_id", holder.squadAdapter.raiders.get(holder.position).player_id);
        holder.squadAdapter.activity.startActivity(intent);
    }
}

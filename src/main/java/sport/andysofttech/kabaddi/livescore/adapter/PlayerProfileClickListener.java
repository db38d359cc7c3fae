/*
 * Handles a tap on a raider page in the player-in-focus pager and opens that raider's profile,
 * after an interstitial when one is ready. A loaded Facebook ad is shown first, then a loaded
 * AdMob ad, and only when neither is loaded is PlayerProfileActivity started directly with the
 * raider's player_id. The pager adapter and position are kept so that the listeners installed on
 * the shared interstitials can build the same intent when the ad goes away.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.PlayerProfileActivity;

class PlayerProfileClickListener implements View.OnClickListener {
    final RaiderPagerAdapter pagerAdapter;
    final int position;

    PlayerProfileClickListener(RaiderPagerAdapter pagerAdapter, int position) {
        this.pagerAdapter = pagerAdapter;
        this.position = position;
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
                Intent intent = new Intent(pagerAdapter.activity, PlayerProfileActivity.class);
                intent.putExtra("player_id", pagerAdapter.raiders.get(position).player_id);
                pagerAdapter.activity.startActivity(intent);
            }
            MainActivity.admobInterstitial.setAdListener(new PlayerProfileAdClosedListener(this));
        }

        MainActivity.facebookInterstitial.setAdListener(new PlayerProfileInterstitialListener(this));
    }
}

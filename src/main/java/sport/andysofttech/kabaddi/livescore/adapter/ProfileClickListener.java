/*
 * Handles a tap on a team-squad row and opens that player's profile, after an interstitial when
 * one is ready. A loaded Facebook ad is shown first, then a loaded AdMob ad, and only when neither
 * is loaded is PlayerProfileActivity started at once with the player's player_id. The squad
 * adapter and row position are kept and passed to the listeners installed on the shared
 * interstitials.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.PlayerProfileActivity;

class ProfileClickListener implements View.OnClickListener {
    final int position;
    final TeamSquadAdapter squadAdapter;

    ProfileClickListener(TeamSquadAdapter squadAdapter, int position) {
        this.squadAdapter = squadAdapter;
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
                Intent intent = new Intent(squadAdapter.activity, PlayerProfileActivity.class);
                intent.putExtra("player_id", squadAdapter.squad.get(position).player_id);
                squadAdapter.activity.startActivity(intent);
            }
            MainActivity.admobInterstitial.setAdListener(new ProfileAdClosedListener(this));
        }

        MainActivity.facebookInterstitial.setAdListener(new ProfileInterstitialListener(this));
    }
}

/*
 * Handles a tap on a match row by showing an interstitial if one is ready and opening the match
 * details screen, either at once or after that ad goes away. It prefers the Facebook interstitial,
 * falls back to the AdMob one, and navigates immediately only when neither is loaded. Both
 * interstitials are static fields of MainActivity shared by every click listener, so each tap
 * re-registers listeners that carry this adapter and position. The last tap's listeners therefore
 * decide where a close leads.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.MatchDetailsActivity;
import sport.andysofttech.kabaddi.livescore.activity.MatchDetailsActivityUpcoming;

class MatchClickListener implements View.OnClickListener {
    final MatchAdapter adapter;
    final int position;


    MatchClickListener(MatchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;

    }

    @Override
    public void onClick(View view) {

        Log.e("event_state", adapter.matches.get(position).event_state);
        if (MainActivity.facebookInterstitial.isAdLoaded()) {
            MainActivity.facebookInterstitial.show();
        } else {
            MainActivity.facebookInterstitial.loadAd();
            if (MainActivity.admobInterstitial.isLoaded()) {
                MainActivity.admobInterstitial.show();
            } else {
                MainActivity.admobInterstitial.loadAd(new AdRequest.Builder().build());
                Intent intent;
                // Only the exact string "U" opens the upcoming screen; every other state value
                // opens MatchDetailsActivity, with game_id and the state passed as extras either
                // way.
                if (adapter.matches.get(position).event_state.equals("U")) {
                    intent = new Intent(adapter.activity, MatchDetailsActivityUpcoming.class);
                    intent.putExtra("game_id", adapter.matches.get(position).game_id);
                    intent.putExtra("event", adapter.matches.get(position).event_state);
                } else {
                    intent = new Intent(adapter.activity, MatchDetailsActivity.class);
                    intent.putExtra("game_id", adapter.matches.get(position).game_id);
                    intent.putExtra("event", adapter.matches.get(position).event_state);
                }
                // This needs at least two participants: short names "abc" and "xyz" give the title
                // "ABC vs XYZ", and fewer than two makes get(1) throw.
                intent.putExtra("title", adapter.matches.get(position).participantsList.get(0).short_name.toUpperCase() + " vs " + adapter.matches.get(position).participantsList.get(1).short_name.toUpperCase());
                adapter.activity.startActivity(intent);
            }
            MainActivity.admobInterstitial.setAdListener(new MatchDetailsAdClosedListener(this));
        }

        MainActivity.facebookInterstitial.setAdListener(new MatchDetailsInterstitialListener(this));
    }
}

/*
 * Handles a tap on a schedule match card by showing a ready interstitial ad before opening the
 * match screen. A ready Facebook ad is shown first, then a ready AdMob ad; if neither is ready,
 * the screen opens at once. The ads are static objects in MainActivity shared by every card. On
 * every tap the Facebook listener is replaced, and the AdMob listener is replaced whenever the
 * Facebook ad was not ready. So the card tapped last decides which match opens when an ad is
 * dismissed. A consumed or missing ad is reloaded so a later tap can show it.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.MatchDetailsActivity;
import sport.andysofttech.kabaddi.livescore.activity.MatchDetailsActivityUpcoming;

/**
 * Keeps the adapter and the card's adapter position, and reads the match list through them at
 * click time and again when an ad closes.
 */
class MatchCardClickListener implements View.OnClickListener {
    final ScheduleAdapter owner;
    final int position;

    MatchCardClickListener(ScheduleAdapter scheduleAdapter, int position) {
        this.owner = scheduleAdapter;
        this.position = position;
    }

    public void onClick(View view) {
        // Logs the tapped match's state at error level under the tag "event_state".
        Log.e("event_state", this.owner.matches.get(this.position).event_state);
        // Show a ready interstitial if there is one; otherwise open the match details directly.
        if (MainActivity.facebookInterstitial.isAdLoaded()) {
            MainActivity.facebookInterstitial.show();
        } else {
            // The Facebook ad was not ready, so loading starts here for a later tap.
            MainActivity.facebookInterstitial.loadAd();
            if (MainActivity.admobInterstitial.isLoaded()) {
                MainActivity.admobInterstitial.show();
            } else {
                // Neither ad was ready, so AdMob also starts loading for a later tap while the
                // screen opens below.
                MainActivity.admobInterstitial.loadAd(new AdRequest.Builder().build());
                // State "U" opens the upcoming-match screen and any other state opens the full
                // details screen. The title needs at least two participants, e.g. "pat" and "dab"
                // give "PAT vs DAB".
                if (this.owner.matches.get(this.position).event_state.equals("U")) {
                    Intent intent = new Intent(this.owner.activity, MatchDetailsActivityUpcoming.class);
                    intent.putExtra("game_id", this.owner.matches.get(this.position).game_id);
                    intent.putExtra("event", this.owner.matches.get(this.position).event_state);
                    intent.putExtra("title", this.owner.matches.get(this.position).participantsList.get(0).short_name.toUpperCase() + " vs " + this.owner.matches.get(this.position).participantsList.get(1).short_name.toUpperCase());
                    this.owner.activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(this.owner.activity, MatchDetailsActivity.class);
                    intent.putExtra("game_id", this.owner.matches.get(this.position).game_id);
                    intent.putExtra("event", this.owner.matches.get(this.position).event_state);
                    intent.putExtra("title", this.owner.matches.get(this.position).participantsList.get(0).short_name.toUpperCase() + " vs " + this.owner.matches.get(this.position).participantsList.get(1).short_name.toUpperCase());
                    this.owner.activity.startActivity(intent);
                }
            }
            // Set only when the Facebook ad was not ready; closing the AdMob ad opens this card's
            // match with the same routing and extras as the direct path.
            MainActivity.admobInterstitial.setAdListener(new AdListener() {
                public void onAdClosed() {
                    // Reloads first, so the next tap may find an AdMob ad ready.
                    MainActivity.admobInterstitial.loadAd(new AdRequest.Builder().build());
                    if (owner.matches.get(position).event_state.equals("U")) {
                        Intent intent = new Intent(owner.activity, MatchDetailsActivityUpcoming.class);
                        intent.putExtra("game_id", owner.matches.get(position).game_id);
                        intent.putExtra("event", owner.matches.get(position).event_state);
                        intent.putExtra("title", owner.matches.get(position).participantsList.get(0).short_name.toUpperCase() + " vs " + owner.matches.get(position).participantsList.get(1).short_name.toUpperCase());
                        owner.activity.startActivity(intent);
                        return;
                    }
                    Intent intent = new Intent(owner.activity, MatchDetailsActivity.class);
                    intent.putExtra("game_id", owner.matches.get(position).game_id);
                    intent.putExtra("event", owner.matches.get(position).event_state);
                    intent.putExtra("title", owner.matches.get(position).participantsList.get(0).short_name.toUpperCase() + " vs " + owner.matches.get(position).participantsList.get(1).short_name.toUpperCase());
                    owner.activity.startActivity(intent);
                }
            });
        }
        // Set on every tap, including just after show() above; dismissing the Facebook ad opens
        // the match of the card tapped last.
        MainActivity.facebookInterstitial.setAdListener(new InterstitialAdListener() {
            public void onAdClicked(Ad ad) {
            }

            public void onAdLoaded(Ad ad) {
            }

            public void onError(Ad ad, AdError adError) {
            }

            public void onInterstitialDismissed(Ad ad) {
                // Reloads the consumed Facebook ad before leaving for the match screen.
                MainActivity.facebookInterstitial.loadAd();
                if (owner.matches.get(position).event_state.equals("U")) {
                    Intent intent = new Intent(owner.activity, MatchDetailsActivityUpcoming.class);
                    intent.putExtra("game_id", owner.matches.get(position).game_id);
                    intent.putExtra("event", owner.matches.get(position).event_state);
                    intent.putExtra("title", owner.matches.get(position).participantsList.get(0).short_name.toUpperCase() + " vs " + owner.matches.get(position).participantsList.get(1).short_name.toUpperCase());
                    owner.activity.startActivity(intent);
                    return;
                }
                Intent intent = new Intent(owner.activity, MatchDetailsActivity.class);
                intent.putExtra("game_id", owner.matches.get(position).game_id);
                intent.putExtra("event", owner.matches.get(position).event_state);
                intent.putExtra("title", owner.matches.get(position).participantsList.get(0).short_name.toUpperCase() + " vs " + owner.matches.get(position).participantsList.get(1).short_name.toUpperCase());
                owner.activity.startActivity(intent);
            }

            public void onInterstitialDisplayed(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
    }
}

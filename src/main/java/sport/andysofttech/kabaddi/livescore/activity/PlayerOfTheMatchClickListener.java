/*
 * Click handler for the player of the match entry that chooses between two static interstitials
 * held on MatchDetailsActivity. If one is shown, that ad's listener opens the profile when the ad
 * closes. When neither is ready, the tap opens the profile straight away and new ads are
 * requested.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class PlayerOfTheMatchClickListener implements View.OnClickListener {
    final MatchDetailsActivity activity;

    PlayerOfTheMatchClickListener(MatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Try the Facebook interstitial first, then AdMob, otherwise open the profile directly
        if (MatchDetailsActivity.facebookInterstitialAd.isAdLoaded()) {
            MatchDetailsActivity.facebookInterstitialAd.show();
        } else {
            // This is reached only when the com.facebook.ads interstitial is not loaded, so it
            // starts loading for a later tap.
            MatchDetailsActivity.facebookInterstitialAd.loadAd();
            if (MatchDetailsActivity.interstitialAd.isLoaded()) {
                MatchDetailsActivity.interstitialAd.show();
            } else {
                MatchDetailsActivity.interstitialAd.loadAd(new AdRequest.Builder().build());
                Intent intent = new Intent(this.activity, PlayerProfileActivity.class);
                intent.putExtra("player_id", this.activity.pomId);
                this.activity.startActivity(intent);
            }
            // This runs after show(); each tap sets a new listener on the shared ad object,
            // replacing the previous one.
            MatchDetailsActivity.interstitialAd.setAdListener(new PlayerOfTheMatchAdCloseListener(this));
        }
        MatchDetailsActivity.facebookInterstitialAd.setAdListener(new PlayerOfTheMatchInterstitialListener(this));
    }
}

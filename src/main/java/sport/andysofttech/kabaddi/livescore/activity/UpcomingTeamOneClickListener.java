/*
 * Handles a tap on team 1 of the selected upcoming match by showing the Facebook interstitial if
 * it is loaded, else the AdMob one if it is loaded, else opening the team at once. Both ads are
 * static fields of MatchDetailsActivityUpcoming shared with the team 2 listener, so every valid
 * click installs fresh anonymous listeners whose dismiss or close callback reloads that ad and
 * then calls openTeam. openTeam reads selectedIndex when it runs, so a callback uses the selection
 * current at dismissal.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Team 1 counterpart of UpcomingTeamTwoClickListener: the same ad order, then TeamDetailsActivity
 * for the first participant (index 0) of the selected match.
 */
class UpcomingTeamOneClickListener implements View.OnClickListener {
    final MatchDetailsActivityUpcoming activity;

    UpcomingTeamOneClickListener(MatchDetailsActivityUpcoming upcoming) {
        activity = upcoming;
    }

    /**
     * Builds the details intent from participant 0 of matches[selectedIndex]: the name becomes
     * "title" and the id "team_id", which TeamDetailsActivity copies into its static teamId. It
     * needs a valid selectedIndex and a non-empty participant list.
     */
    void openTeam() {
        Intent i = new Intent(activity, TeamDetailsActivity.class);
        i.putExtra("title", activity.matches.get(activity.selectedIndex).participantsList.get(0).name);
        i.putExtra("team_id", activity.matches.get(activity.selectedIndex).participantsList.get(0).id);
        activity.startActivity(i);
    }

    @Override
    public void onClick(View view) {
        // -1 means no match is selected, so the click does nothing.
        if (activity.selectedIndex != -1) {
            if (MatchDetailsActivityUpcoming.facebookInterstitialAd.isAdLoaded()) {
                MatchDetailsActivityUpcoming.facebookInterstitialAd.show();
            } else {
                // A load starts for a later tap while this tap falls back to the AdMob ad.
                MatchDetailsActivityUpcoming.facebookInterstitialAd.loadAd();
                if (MatchDetailsActivityUpcoming.interstitialAd.isLoaded()) {
                    MatchDetailsActivityUpcoming.interstitialAd.show();
                } else {
                    MatchDetailsActivityUpcoming.interstitialAd.loadAd(new AdRequest.Builder().build());
                    // Neither ad is ready, so the tap navigates now instead of waiting for a close
                    // callback.
                    openTeam();
                }
                // This is set on both AdMob paths, including direct navigation, so the shared ad's
                // next close opens team 1 even if a team 2 tap set it before.
                MatchDetailsActivityUpcoming.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        MatchDetailsActivityUpcoming.interstitialAd.loadAd(new AdRequest.Builder().build());
                        openTeam();
                    }
                });
            }
            // This is set on every valid click, also right after show(), so dismissing the
            // Facebook ad reloads it and opens team 1.
            MatchDetailsActivityUpcoming.facebookInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    MatchDetailsActivityUpcoming.facebookInterstitialAd.loadAd();
                    openTeam();
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                // An error is ignored. The ad stays unloaded, so the next click falls through to
                // AdMob or direct navigation.
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
        }
    }
}

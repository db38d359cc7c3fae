/*
 * Handles a tap on the second team of the selected upcoming match through an ad chain. It shows
 * the Facebook interstitial if loaded, otherwise the AdMob one if loaded, otherwise it opens
 * TeamDetailsActivity directly with that team's title and id. Both ads are shared static fields of
 * MatchDetailsActivityUpcoming. The listeners set here, UpcomingTeamTwoInterstitialListener and
 * UpcomingTeamTwoAdCloseListener, receive the ads' later events.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class UpcomingTeamTwoClickListener implements View.OnClickListener {
    final MatchDetailsActivityUpcoming activity;

    UpcomingTeamTwoClickListener(MatchDetailsActivityUpcoming upcoming) {
        activity = upcoming;
    }

    @Override
    public void onClick(View view) {
        // -1 means no match is selected, so no ad is shown and no screen opens.
        if(activity.selectedIndex!=-1)
        {
            if (MatchDetailsActivityUpcoming.facebookInterstitialAd.isAdLoaded())
            {
                MatchDetailsActivityUpcoming.facebookInterstitialAd.show();
            } else {
                // Starts a fresh Facebook load for a later tap while the AdMob ad is tried.
                MatchDetailsActivityUpcoming.facebookInterstitialAd.loadAd();
                if (MatchDetailsActivityUpcoming.interstitialAd.isLoaded())
                {
                    MatchDetailsActivityUpcoming.interstitialAd.show();
                } else {
                    // Neither ad is ready, so the team screen opens at once while another AdMob ad
                    // loads.
                    MatchDetailsActivityUpcoming.interstitialAd.loadAd(new AdRequest.Builder().build());
                    Intent i=new Intent(activity, TeamDetailsActivity.class);
                    // Index 1 is the second team, so participantsList must hold at least two
                    // entries.
                    i.putExtra("title",activity.matches.get(activity.selectedIndex).participantsList.get(1).name);
                    i.putExtra("team_id",activity.matches.get(activity.selectedIndex).participantsList.get(1).id);
                    activity.startActivity(i);
                }
                // Set only on the paths where the Facebook ad was not ready.
                MatchDetailsActivityUpcoming.interstitialAd.setAdListener(new UpcomingTeamTwoAdCloseListener(this));
            }
            // Set on every path with a selected match, including right after show(). It replaces
            // any listener left from an earlier tap.
            MatchDetailsActivityUpcoming.facebookInterstitialAd.setAdListener(new UpcomingTeamTwoInterstitialListener(this));
        }


    }
}

/*
 * Runs after the AdMob interstitial shown for a bottom-tab tap is closed: it reloads that
 * interstitial, then applies the tapped tab. tabId, a view id given at construction, picks the
 * branch. Home, schedule, news (team) and rank each give their own icon the selected image and the
 * select_menu background, reset the other icons, and show only their own content container. Stats
 * instead starts KabaddiStatsActivity with the enter/exit animations. MainTabInterstitialListener
 * runs the same branches on the Facebook dismiss path, and HomeMenuSelectionListener repeats the
 * rank branch, so all three must be changed together.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import sport.andysofttech.kabaddi.livescore.R;

class MainTabAdCloseListener extends AdListener {
    final MainActivity mainActivity;
    /**
     * Resource id of the tapped tab view, compared with the R.id.tool* ids in onAdClosed. An id
     * that matches none of them leaves the UI as it was, and only the reload happens.
     */
    final int tabId;

    MainTabAdCloseListener(MainActivity activity, int i) {
        mainActivity = activity;
        tabId = i;
    }

    @Override
    public void onAdClosed() {

        // Starts loading the next interstitial before the tab switch, so a loaded ad can be ready
        // for a later tap. The shared static admobInterstitialSecondary field must be set before
        // this callback fires.
        final AdRequest adRequest = new AdRequest.Builder().build();
        MainActivity.admobInterstitialSecondary.loadAd(adRequest);

        if(tabId== R.id.toolHome)
        {
            // Only the home branch sets homeSelected. The other branches leave it unchanged.
            mainActivity.homeSelected=true;
            mainActivity.homeIcon.setImageResource(R.drawable.ic_home_selected);
            mainActivity.homeIcon.setBackgroundResource(R.drawable.select_menu);
            mainActivity.scheduleIcon.setImageResource(R.drawable.ic_schedule);
            mainActivity.newsIcon.setImageResource(R.drawable.ic_team);
            mainActivity.rankIcon.setImageResource(R.drawable.ic_rank);
            mainActivity.statsIcon.setImageResource(R.drawable.ic_stats);
            mainActivity.scheduleIcon.setBackground(null);
            mainActivity.newsIcon.setBackground(null);
            mainActivity.rankIcon.setBackground(null);
            mainActivity.statsIcon.setBackground(null);
            mainActivity.homeFragmentContainer.setVisibility(View.VISIBLE);
            mainActivity.scheduleContainer.setVisibility(View.GONE);
            mainActivity.pointsTableContainer.setVisibility(View.GONE);
            mainActivity.teamContainer.setVisibility(View.GONE);
        }
        else if(tabId== R.id.toolSchedule)
        {
            // Every tab branch writes all five icon images and all four container visibilities.
            // For example, coming from rank, rankIcon goes back to ic_rank with no background, so
            // the result never depends on the previous tab.
            mainActivity.homeIcon.setImageResource(R.drawable.ic_home);
            mainActivity.scheduleIcon.setImageResource(R.drawable.ic_schedule_selected);
            mainActivity.newsIcon.setImageResource(R.drawable.ic_team);
            mainActivity.rankIcon.setImageResource(R.drawable.ic_rank);
            mainActivity.statsIcon.setImageResource(R.drawable.ic_stats);
            mainActivity.scheduleIcon.setBackgroundResource(R.drawable.select_menu);
            mainActivity.homeIcon.setBackground(null);
            mainActivity.newsIcon.setBackground(null);
            mainActivity.rankIcon.setBackground(null);
            mainActivity.statsIcon.setBackground(null);
            mainActivity.homeFragmentContainer.setVisibility(View.GONE);
            mainActivity.scheduleContainer.setVisibility(View.VISIBLE);
            mainActivity.pointsTableContainer.setVisibility(View.GONE);
            mainActivity.teamContainer.setVisibility(View.GONE);
        }
        else if(tabId== R.id.toolNews)
        {
            mainActivity.homeIcon.setImageResource(R.drawable.ic_home);
            mainActivity.scheduleIcon.setImageResource(R.drawable.ic_schedule);
            mainActivity.newsIcon.setImageResource(R.drawable.ic_team_selected);
            mainActivity.rankIcon.setImageResource(R.drawable.ic_rank);
            mainActivity.statsIcon.setImageResource(R.drawable.ic_stats);
            mainActivity.newsIcon.setBackgroundResource(R.drawable.select_menu);
            mainActivity.homeIcon.setBackground(null);
            mainActivity.scheduleIcon.setBackground(null);
            mainActivity.rankIcon.setBackground(null);
            mainActivity.statsIcon.setBackground(null);
            mainActivity.homeFragmentContainer.setVisibility(View.GONE);
            mainActivity.scheduleContainer.setVisibility(View.GONE);
            mainActivity.teamContainer.setVisibility(View.VISIBLE);
            mainActivity.pointsTableContainer.setVisibility(View.GONE);
        }
        else if(tabId== R.id.toolRank)
        {
            mainActivity.homeIcon.setImageResource(R.drawable.ic_home);
            mainActivity.scheduleIcon.setImageResource(R.drawable.ic_schedule);
            mainActivity.newsIcon.setImageResource(R.drawable.ic_team);
            mainActivity.rankIcon.setImageResource(R.drawable.ic_rank_selected);
            mainActivity.statsIcon.setImageResource(R.drawable.ic_stats);
            mainActivity.rankIcon.setBackgroundResource(R.drawable.select_menu);
            mainActivity.homeIcon.setBackground(null);
            mainActivity.newsIcon.setBackground(null);
            mainActivity.scheduleIcon.setBackground(null);
            mainActivity.statsIcon.setBackground(null);
            mainActivity.homeFragmentContainer.setVisibility(View.GONE);
            mainActivity.scheduleContainer.setVisibility(View.GONE);
            mainActivity.teamContainer.setVisibility(View.GONE);
            mainActivity.pointsTableContainer.setVisibility(View.VISIBLE);
        }
        else if(tabId== R.id.toolStats)
        {
            // Stats has no container of its own. It opens a separate activity and leaves the icons
            // and containers as they were, so the previous tab stays selected behind it.
            mainActivity.startActivity(new Intent(mainActivity, KabaddiStatsActivity.class));
            // Must follow startActivity so the enter/exit animations apply to that transition.
            mainActivity.overridePendingTransition(R.anim.enter,R.anim.exit);
        }
    }
}

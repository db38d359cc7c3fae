package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.fragment.HomeFragment;

/**
 * Home fragment callback that moves the bottom bar to another tab.
 */
class HomeMenuSelectionListener implements HomeFragment.HomeListener {
    final MainActivity activity;

    HomeMenuSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPointsTableClick() {
        // onPointsTableClick switches to the rank tab. The rank icon gets its selected image and
        // select_menu background, the others are reset, and only the points table container is
        // visible. This matches the toolRank branch in both tab ad listeners, so keep them in
        // step.
        activity.homeIcon.setImageResource(R.drawable.ic_home);
        activity.scheduleIcon.setImageResource(R.drawable.ic_schedule);
        activity.newsIcon.setImageResource(R.drawable.ic_team);
        activity.rankIcon.setImageResource(R.drawable.ic_rank_selected);
        activity.statsIcon.setImageResource(R.drawable.ic_stats);
        activity.rankIcon.setBackgroundResource(R.drawable.select_menu);
        activity.homeIcon.setBackground(null);
        activity.newsIcon.setBackground(null);
        activity.scheduleIcon.setBackground(null);
        activity.statsIcon.setBackground(null);
        activity.homeFragmentContainer.setVisibility(View.GONE);
        activity.scheduleContainer.setVisibility(View.GONE);
        activity.teamContainer.setVisibility(View.GONE);
        activity.pointsTableContainer.setVisibility(View.VISIBLE);
    }
}

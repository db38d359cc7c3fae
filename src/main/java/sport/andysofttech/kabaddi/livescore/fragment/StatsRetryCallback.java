package sport.andysofttech.kabaddi.livescore.fragment;

import com.alertdialog.lib.DialogButtonListener;

/**
 * Retry button of the offline dialog; calls loadStatsWhenOnline on TeamSeasonStatsFragment.
 */
class StatsRetryCallback implements DialogButtonListener{
    final TeamSeasonStatsFragment fragment;

    StatsRetryCallback(TeamSeasonStatsFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        fragment.loadStatsWhenOnline();
    }
}

package sport.andysofttech.kabaddi.livescore.fragment;

import com.alertdialog.lib.DialogButtonListener;

/**
 * Retry button of the offline dialog; calls loadStatsWhenOnline on TeamStatsFragment2.
 */
class StatsRetryCallback implements DialogButtonListener{
    final TeamStatsFragment2 fragment;

    StatsRetryCallback(TeamStatsFragment2 fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        fragment.loadStatsWhenOnline();
    }
}

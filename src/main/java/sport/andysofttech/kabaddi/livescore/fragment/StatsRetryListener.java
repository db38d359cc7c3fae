/*
 * Retry action for the stat-title dialog. It runs loadStatTitlesWhenOnline again, which checks
 * connectivity before fetching.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

class StatsRetryListener implements com.alertdialog.lib.DialogButtonListener {
    final PlayerAllStatsFragment fragment;

    StatsRetryListener(PlayerAllStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        fragment.loadStatTitlesWhenOnline();
    }
}

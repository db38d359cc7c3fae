/*
 * Retry action for a stat-data dialog. It keeps the stat_id that was requested and passes it back
 * to loadStatDataWhenOnline, which checks connectivity again.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

class StatIdRetryListener implements com.alertdialog.lib.DialogButtonListener {
    final PlayerAllStatsFragment fragment;
    final String statId;

    StatIdRetryListener(PlayerAllStatsFragment fragment, String statId) {
        this.fragment = fragment;
        this.statId = statId;
    }

    @Override
    public void onClick() {
        fragment.loadStatDataWhenOnline(statId);
    }
}

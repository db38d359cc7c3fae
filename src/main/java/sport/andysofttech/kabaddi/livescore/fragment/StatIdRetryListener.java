package sport.andysofttech.kabaddi.livescore.fragment;

/**
 * Keeps the stat id so that a retry repeats the same request.
 */
class StatIdRetryListener implements com.alertdialog.lib.DialogButtonListener {
    final PlayerAllStatsFragment fragment;
    final String statIdi;

    StatIdRetryListener(PlayerAllStatsFragment fragment, String stat) {
        this.fragment = fragment;
        this.statIdi = stat;
    }

    @Override
    public void onClick() {
        fragment.loadStatDataWhenOnline(statIdi);
    }
}

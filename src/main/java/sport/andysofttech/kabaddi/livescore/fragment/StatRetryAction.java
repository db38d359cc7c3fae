package sport.andysofttech.kabaddi.livescore.fragment;

/**
 * Stores the stat id, so onClick retries that same stat rather than the current selection.
 */
class StatRetryAction implements com.alertdialog.lib.DialogButtonListener {
    final TeamStatsFragment fragment;
    final String statId;

    StatRetryAction(TeamStatsFragment fragment, String statId) {
        this.fragment = fragment;
        this.statId = statId;
    }

    @Override
    public void onClick() {
        fragment.loadStats(statId);
    }
}

package sport.andysofttech.kabaddi.livescore.fragment;

/**
 * Stores the stat id, so a() retries that same stat rather than the current selection.
 */
class StatRetryAction implements b.a.a.h {
    final TeamStatsFragment fragment;
    final String statId;

    StatRetryAction(TeamStatsFragment fragment, String statId) {
        this.fragment = fragment;
        this.statId = statId;
    }

    @Override
    public void a() {
        fragment.loadStats(statId);
    }
}

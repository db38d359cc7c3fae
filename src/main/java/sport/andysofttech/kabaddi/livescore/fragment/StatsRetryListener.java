package sport.andysofttech.kabaddi.livescore.fragment;

/**
 * Retry callback that reruns the stat-title request.
 */
class StatsRetryListener implements b.a.a.h {
    final PlayerAllStatsFragment fragment;

    StatsRetryListener(PlayerAllStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.loadTeamStatsWhenOnline();
    }
}

package sport.andysofttech.kabaddi.livescore.fragment;

/**
 * When a() is called, it reloads the full team stats list through reloadStats.
 */
class ReloadAction implements b.a.a.h {
    final TeamStatsFragment fragment;

    ReloadAction(TeamStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.reloadStats();
    }
}

package sport.andysofttech.kabaddi.livescore.fragment;

/**
 * When a() is called, it reloads the full team stats list through reloadStats.
 */
class ReloadAction implements com.alertdialog.lib.DialogButtonListener {
    final TeamStatsFragment fragment;

    ReloadAction(TeamStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        fragment.reloadStats();
    }
}

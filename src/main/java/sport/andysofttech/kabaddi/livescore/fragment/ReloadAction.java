package sport.andysofttech.kabaddi.livescore.fragment;

/**
 * Each Retry click reloads the stat titles through reloadStats.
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

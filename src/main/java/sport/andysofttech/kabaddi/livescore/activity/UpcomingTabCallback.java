package sport.andysofttech.kabaddi.livescore.activity;

/**
 * The tab index is fixed at creation, so a() always requests that tab.
 */
class UpcomingTabCallback implements com.alertdialog.lib.DialogButtonListener {
    final MatchDetailsActivityUpcoming activity;
    final int tabIndex;

    UpcomingTabCallback(MatchDetailsActivityUpcoming activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick() {
        this.activity.requestMatchDetails(this.tabIndex);
    }
}

package sport.andysofttech.kabaddi.livescore.activity;

/**
 * The match index is fixed at creation, so a retry always loads that match's news.
 */
class UpcomingTabCallback implements com.alertdialog.lib.DialogButtonListener {
    final MatchDetailsActivityUpcoming activity;
    final int matchIndex;

    UpcomingTabCallback(MatchDetailsActivityUpcoming activity, int matchIndex) {
        this.activity = activity;
        this.matchIndex = matchIndex;
    }

    @Override
    public void onClick() {
        this.activity.loadTeamNews(this.matchIndex);
    }
}

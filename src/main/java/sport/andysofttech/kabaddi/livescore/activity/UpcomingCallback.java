package sport.andysofttech.kabaddi.livescore.activity;

/**
 * Each Retry click reloads the upcoming match list.
 */
class UpcomingCallback implements com.alertdialog.lib.DialogButtonListener {
    final MatchDetailsActivityUpcoming activity;

    UpcomingCallback(MatchDetailsActivityUpcoming activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.loadMatchList();
    }
}

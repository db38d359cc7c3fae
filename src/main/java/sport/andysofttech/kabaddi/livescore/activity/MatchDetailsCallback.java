package sport.andysofttech.kabaddi.livescore.activity;

/**
 * Each Retry click reruns the connectivity check and the details fetch.
 */
class MatchDetailsCallback implements com.alertdialog.lib.DialogButtonListener {
    final MatchDetailsActivity activity;

    MatchDetailsCallback(MatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.checkInternetThenFetch();
    }
}

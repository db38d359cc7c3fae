/*
 * Dialog button callback that calls the stats activity's checkInternet when pressed, so the
 * offline case can be retried.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import com.alertdialog.lib.DialogButtonListener;

class RetryListener implements DialogButtonListener {
    final StatsActivity statsActivity;

    RetryListener(StatsActivity statsActivity) {
        this.statsActivity = statsActivity;
    }
    @Override
    public void onClick() {
        statsActivity.checkInternet();
    }
}

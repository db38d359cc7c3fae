package sport.andysofttech.kabaddi.livescore.activity;

import ui.dialog.alert.AlertBoxListener;

/**
 * The Retry button runs the connectivity check again rather than retrying a single request.
 */
class RetryListener implements AlertBoxListener {
    final StatsActivity statsActivity;

    RetryListener(StatsActivity statsActivity) {
        this.statsActivity = statsActivity;
    }
    @Override
    public void onAction() {
        statsActivity.checkInternet();
    }
}

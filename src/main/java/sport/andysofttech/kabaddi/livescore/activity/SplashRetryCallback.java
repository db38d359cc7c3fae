package sport.andysofttech.kabaddi.livescore.activity;

/**
 * Each Refresh click retries the splash connectivity check.
 */
class SplashRetryCallback implements com.alertdialog.lib.DialogButtonListener {
    final SplashResponseListener parent;

    SplashRetryCallback(SplashResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        this.parent.activity.checkInternet();
    }
}

package sport.andysofttech.kabaddi.livescore.activity;

/**
 * Each Retry click reruns the splash connectivity check.
 */
class SplashCallback implements com.alertdialog.lib.DialogButtonListener {
    final SplashActivity activity;

    SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.checkInternet();
    }
}

package sport.andysofttech.kabaddi.livescore.activity;

/**
 * Each call to a() retries the splash connectivity check.
 */
class SplashRetryCallback implements b.a.a.h {
    final SplashResponseListener parent;

    SplashRetryCallback(SplashResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void a() {
        this.parent.activity.checkInternet();
    }
}

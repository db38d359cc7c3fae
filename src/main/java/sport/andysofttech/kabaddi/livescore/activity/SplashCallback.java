package sport.andysofttech.kabaddi.livescore.activity;

/**
 * Each call to a() reruns the splash connectivity check.
 */
class SplashCallback implements b.a.a.h {
    final SplashActivity activity;

    SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.checkInternet();
    }
}

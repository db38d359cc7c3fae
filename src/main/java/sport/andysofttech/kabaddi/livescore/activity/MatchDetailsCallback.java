package sport.andysofttech.kabaddi.livescore.activity;

/**
 * Each call to a() reruns the connectivity check and the details fetch.
 */
class MatchDetailsCallback implements b.a.a.h {
    final MatchDetailsActivity activity;

    MatchDetailsCallback(MatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.checkInternetThenFetch();
    }
}

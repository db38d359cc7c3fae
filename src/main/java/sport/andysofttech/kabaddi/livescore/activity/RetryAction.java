package sport.andysofttech.kabaddi.livescore.activity;

import b.a.a.h;

/**
 * Retry callback for the error dialog in MatchDetailsCallback2; a() routes back into the
 * activity's checkInternetThenFetch().
 */
class RetryAction implements h {
    final MatchDetailsCallback2 parent;

    RetryAction(MatchDetailsCallback2 parent) {
        this.parent = parent;
    }

    @Override
    public void a() {
        parent.activity.checkInternetThenFetch();
    }
}

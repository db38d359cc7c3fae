package sport.andysofttech.kabaddi.livescore.activity;

import com.alertdialog.lib.DialogButtonListener;

/**
 * Retry callback for the error dialog in MatchDetailsCallback2; a() routes back into the
 * activity's checkInternetThenFetch().
 */
class RetryAction implements DialogButtonListener {
    final MatchDetailsCallback2 parent;

    RetryAction(MatchDetailsCallback2 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        parent.activity.checkInternetThenFetch();
    }
}

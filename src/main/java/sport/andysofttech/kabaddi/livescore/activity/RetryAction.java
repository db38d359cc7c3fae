package sport.andysofttech.kabaddi.livescore.activity;

import com.alertdialog.lib.DialogButtonListener;

/**
 * Retry callback for the error dialog in MatchDetailsResponseListener; its onClick routes back
 * into the activity's checkInternetThenFetch().
 */
class RetryAction implements DialogButtonListener {
    final MatchDetailsResponseListener parent;

    RetryAction(MatchDetailsResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        parent.activity.checkInternetThenFetch();
    }
}

/*
 * Dialog button callback that calls PlayerInFocusActivity.checkInternet, so the activity reruns
 * its connectivity check each time the button is pressed.
 */
package sport.andysofttech.kabaddi.livescore.activity;

/**
 * Each Retry click reloads the player-in-focus data.
 */
class PlayerInFocusRefreshCallback implements com.alertdialog.lib.DialogButtonListener {
    final PlayerInFocusActivity activity;

    PlayerInFocusRefreshCallback(PlayerInFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.checkInternet();
    }
}

package sport.andysofttech.kabaddi.livescore.activity;

/**
 * Each Retry click starts a new player profile fetch on the activity.
 */
class PlayerProfileCallback implements com.alertdialog.lib.DialogButtonListener {
    final PlayerProfileActivity activity;

    PlayerProfileCallback(PlayerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.loadPlayerProfile();
    }
}

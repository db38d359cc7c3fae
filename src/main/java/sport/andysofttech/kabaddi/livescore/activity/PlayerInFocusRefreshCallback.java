package sport.andysofttech.kabaddi.livescore.activity;

/**
 * Each call to a() reloads the player-in-focus data.
 */
class PlayerInFocusRefreshCallback implements b.a.a.h {
    final PlayerInFocusActivity activity;

    PlayerInFocusRefreshCallback(PlayerInFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.loadData();
    }
}

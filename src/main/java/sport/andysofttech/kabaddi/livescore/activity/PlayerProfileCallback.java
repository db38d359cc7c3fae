package sport.andysofttech.kabaddi.livescore.activity;

/**
 * Each call to a() starts a new player profile fetch on the activity.
 */
class PlayerProfileCallback implements b.a.a.h {
    final PlayerProfileActivity activity;

    PlayerProfileCallback(PlayerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.fetchPlayerProfile();
    }
}

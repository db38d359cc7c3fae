package sport.andysofttech.kabaddi.livescore.activity;

/**
 * Each call to a() reloads the upcoming match list.
 */
class UpcomingCallback implements b.a.a.h {
    final MatchDetailsActivityUpcoming activity;

    UpcomingCallback(MatchDetailsActivityUpcoming activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.loadMatchList();
    }
}

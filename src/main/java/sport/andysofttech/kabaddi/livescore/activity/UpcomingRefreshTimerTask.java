/*
 * TimerTask that runs on the Timer's thread and only posts a TimerTickRunnable to the activity's
 * handler, where the list reload runs.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import java.util.TimerTask;

class UpcomingRefreshTimerTask extends TimerTask {
    final MatchDetailsActivityUpcoming activity;

    UpcomingRefreshTimerTask(MatchDetailsActivityUpcoming activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.handler.post(new TimerTickRunnable(this));
    }
}

/*
 * Runnable that UpcomingRefreshTimerTask posts to the activity's handler; each run logs a tick and
 * reloads the upcoming match list.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.util.Log;

class TimerTickRunnable implements Runnable {
    final UpcomingRefreshTimerTask parent;

    TimerTickRunnable(UpcomingRefreshTimerTask parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Log.e(this.parent.activity.logTag, "Timer Running...");
        this.parent.activity.loadMatchList();
    }
}

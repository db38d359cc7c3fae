/*
 * Runnable that sets MainActivity.backPressedOnce back to false each time it runs.
 */
package sport.andysofttech.kabaddi.livescore.activity;

class ResetFlagTask implements Runnable {
    final MainActivity activity;

    ResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce=false;
    }
}

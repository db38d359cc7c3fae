/*
 * A dialog button callback that, when clicked, makes the schedule fragment reload its schedule
 * through its reloadSchedule method.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

class ScheduleReloadListener implements com.alertdialog.lib.DialogButtonListener {
    final ScheduleFragment fragment;

    ScheduleReloadListener(ScheduleFragment scheduleFragment) {
        this.fragment = scheduleFragment;
    }

    @Override
    public void onClick() {
        this.fragment.reloadSchedule();
    }
}

package sport.andysofttech.kabaddi.livescore.fragment;

/**
 * Hands the reload callback back to the fragment so it fetches the schedule again.
 */
class ScheduleReloadListener implements network.reload.callback.ReloadCallback {
    final ScheduleFragment fragment;

    ScheduleReloadListener(ScheduleFragment scheduleFragment) {
        this.fragment = scheduleFragment;
    }

    @Override
    public void onReload() {
        this.fragment.reloadSchedule();
    }
}

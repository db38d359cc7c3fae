/*
 * A pull-to-refresh callback for the schedule: it asks the fragment to reload the schedule, then
 * sets the refresh indicator on so it stays visible during loading.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class ScheduleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final ScheduleFragment fragment;

    ScheduleRefreshListener(ScheduleFragment scheduleFragment) {
        this.fragment = scheduleFragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.reloadSchedule();
        this.fragment.swipeRefresh.setRefreshing(true);
    }
}

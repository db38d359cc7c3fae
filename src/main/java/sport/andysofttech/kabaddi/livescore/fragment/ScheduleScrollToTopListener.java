/*
 * The click handler for the schedule's scroll-to-top button: it asks the list's layout manager to
 * smooth-scroll the schedule RecyclerView back to position 0, passing a new RecyclerView.State.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ScheduleScrollToTopListener implements View.OnClickListener {
    final ScheduleFragment fragment;

    ScheduleScrollToTopListener(ScheduleFragment scheduleFragment) {
        this.fragment = scheduleFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.scheduleList.getLayoutManager().smoothScrollToPosition(this.fragment.scheduleList, new RecyclerView.State(), 0);
    }
}

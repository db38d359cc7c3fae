package sport.andysofttech.kabaddi.livescore.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


/**
 * This runs on every scroll event, so the button follows the list position whether scrolling up or
 * down.
 */
class ScheduleScrollListener extends RecyclerView.OnScrollListener {
    final ScheduleFragment fragment;
    final LinearLayoutManager layoutManager;

    ScheduleScrollListener(ScheduleFragment scheduleFragment, LinearLayoutManager linearLayoutManager) {
        this.fragment = scheduleFragment;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The button shows once the first visible row is past index 5, so index 6 shows it and
        // index 5 hides it.
        this.fragment.scrollTopButton.setVisibility(this.layoutManager.findFirstVisibleItemPosition() > 5 ? View.VISIBLE : View.GONE);
    }
}

/*
 * Swipe-to-refresh handler for the upcoming matches screen: it reloads the match list, then keeps
 * swipeRefresh's spinner showing.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class UpcomingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MatchDetailsActivityUpcoming activity;

    UpcomingRefreshListener(MatchDetailsActivityUpcoming activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.loadMatchList();
        this.activity.swipeRefresh.setRefreshing(true);
    }
}

/*
 * Swipe-to-refresh handler for the match details screen: it reruns the connectivity check and
 * details fetch, then keeps swipeRefresh's spinner showing.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class MatchDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MatchDetailsActivity activity;

    MatchDetailsRefreshListener(MatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.checkInternetThenFetch();
        this.activity.swipeRefresh.setRefreshing(true);
    }
}

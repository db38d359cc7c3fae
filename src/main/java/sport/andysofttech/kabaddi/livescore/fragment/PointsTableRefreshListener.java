/*
 * On a swipe-down this calls PointsTableFragment.reloadTable and then sets the refresh indicator
 * on, so it shows while the table reloads.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class PointsTableRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final PointsTableFragment fragment;

    PointsTableRefreshListener(PointsTableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.reloadTable();
        fragment.swipeRefresh.setRefreshing(true);
    }
}

/*
 * On a swipe-down this starts HomeFragment.loadData and keeps the refresh indicator on;
 * NewsResponseHandler turns it off after a successful parse.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadData();
        fragment.swipeRefresh.setRefreshing(true);
    }
}

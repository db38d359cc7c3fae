package sport.andysofttech.kabaddi.livescore.fragment;

import sport.andysofttech.kabaddi.livescore.adapter.HomeAdapter;

/**
 * Passes the slider's points-table tap from the home adapter to HomeFragment's static listener.
 */
class HomePointsTableForwarder implements HomeAdapter.HomeCallback {
    final HomeFragment fragment;

    HomePointsTableForwarder(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPointsTableClick() {
        HomeFragment.listener.onPointsTableClick();
    }
}

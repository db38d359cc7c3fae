package sport.andysofttech.kabaddi.livescore.fragment;

import sport.andysofttech.kabaddi.livescore.adapter.HomeAdapter;

/**
 * Passes slider changes from the home adapter to HomeFragment's static listener.
 */
class HomeErrorListener implements HomeAdapter.HomeCallback {
    final HomeFragment fragment;

    HomeErrorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSliderChanged() {
        HomeFragment.listener.onRefresh();
    }
}

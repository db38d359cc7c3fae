package sport.andysofttech.kabaddi.livescore.adapter;

// forward callback from image slider
class PagerCallbackForwarder implements MatchAdapter.SliderCallback {
    /**
     * The stored adapter is not read. Forwarding goes through the static field instead.
     */
    final HomeAdapter adapter;

    PagerCallbackForwarder(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void proceed() {
        // This calls the static HomeAdapter.callback, so setCallback must have run before the
        // points-table button is tapped.
        HomeAdapter.callback.onPointsTableClick();
    }
}

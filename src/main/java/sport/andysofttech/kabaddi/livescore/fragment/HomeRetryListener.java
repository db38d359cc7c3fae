package sport.andysofttech.kabaddi.livescore.fragment;

/**
 * Retry callback that reruns HomeFragment.loadData.
 */
class HomeRetryListener implements b.a.a.h {
    final HomeFragment fragment;

    HomeRetryListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        fragment.loadData();
    }
}

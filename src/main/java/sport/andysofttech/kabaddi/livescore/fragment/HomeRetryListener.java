/*
 * Dialog-button listener that runs HomeFragment.loadData again when pressed, as a retry action.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

class HomeRetryListener implements com.alertdialog.lib.DialogButtonListener {
    final HomeFragment fragment;

    HomeRetryListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        fragment.loadData();
    }
}

/*
 * Counterpart of the previous-tab listener: it reads defenderPager's current index and requests
 * the next one, so 2 becomes 3.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

/**
 * Moves defenderPager forward one item without a bound check.
 */
class PlayerNextTabClickListener implements View.OnClickListener {
    final PlayerInFocusActivity activity;

    PlayerNextTabClickListener(PlayerInFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int currentTab = activity.defenderPager.getCurrentItem();
        activity.defenderPager.setCurrentItem(currentTab + 1);
    }
}

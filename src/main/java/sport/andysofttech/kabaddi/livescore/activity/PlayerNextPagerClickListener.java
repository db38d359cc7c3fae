package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

/**
 * Moves raiderPager forward one item; unlike the previous-page listener, no bound is checked here.
 */
class PlayerNextPagerClickListener implements View.OnClickListener {
    final PlayerInFocusActivity activity;

    PlayerNextPagerClickListener(PlayerInFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int current = activity.raiderPager.getCurrentItem();
        activity.raiderPager.setCurrentItem(current + 1);
    }
}

package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

/**
 * Moves raiderPager back one page. At the first page it sets index 0 again, so the index never goes
 * negative.
 */
class PlayerPrevPagerClickListener implements View.OnClickListener {
    final PlayerInFocusActivity activity;

    PlayerPrevPagerClickListener(PlayerInFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int moveToIndex = activity.raiderPager.getCurrentItem();
        if (moveToIndex > 0) {
            activity.raiderPager.setCurrentItem(moveToIndex - 1);
        } else if (moveToIndex == 0) {
            activity.raiderPager.setCurrentItem(moveToIndex);
        }
    }
}

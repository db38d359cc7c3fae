package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

/**
 * Moves defenderPager back one page and stays at index 0 on the first page.
 */
class PlayerPrevTabClickListener implements View.OnClickListener {
    final PlayerInFocusActivity activity;

    PlayerPrevTabClickListener(PlayerInFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int moveToIndex = activity.defenderPager.getCurrentItem();
        if (moveToIndex > 0) {
            activity.defenderPager.setCurrentItem(moveToIndex - 1);
        } else if (moveToIndex == 0) {
            activity.defenderPager.setCurrentItem(moveToIndex);
        }
    }
}

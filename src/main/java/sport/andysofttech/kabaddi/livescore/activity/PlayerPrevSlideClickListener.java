package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

/**
 * Moves allrounderPager back one page; at the first page it stays at index 0, so the index never
 * goes negative.
 */
class PlayerPrevSlideClickListener implements View.OnClickListener {
    final PlayerInFocusActivity activity;

    PlayerPrevSlideClickListener(PlayerInFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int moveToIndex = activity.allrounderPager.getCurrentItem();
        if (moveToIndex > 0) {
            activity.allrounderPager.setCurrentItem(moveToIndex - 1);
        } else if (moveToIndex == 0) {
            activity.allrounderPager.setCurrentItem(moveToIndex);
        }
    }
}

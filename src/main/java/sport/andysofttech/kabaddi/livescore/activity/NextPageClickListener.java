/*
 * Moves allrounderPager in PlayerInFocusActivity forward one page. A request past the last page is
 * left to the pager's own handling.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
    final PlayerInFocusActivity activity;

    NextPageClickListener(PlayerInFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.allrounderPager.setCurrentItem(activity.allrounderPager.getCurrentItem()+1);
    }
}

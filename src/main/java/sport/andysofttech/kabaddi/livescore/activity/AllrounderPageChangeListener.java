package sport.andysofttech.kabaddi.livescore.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Updates the all-rounder arrows whenever an all-rounder page is selected, by swipe or by arrow.
 */
class AllrounderPageChangeListener implements ViewPager.OnPageChangeListener {
    final PlayerInFocusActivity activity;

    AllrounderPageChangeListener(PlayerInFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateAllrounderArrows();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

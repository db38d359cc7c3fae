package sport.andysofttech.kabaddi.livescore.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Updates the defender arrows whenever a defender page is selected, by swipe or by arrow.
 */
class DefenderPageChangeListener implements ViewPager.OnPageChangeListener {
    final PlayerInFocusActivity activity;

    DefenderPageChangeListener(PlayerInFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateDefenderArrows();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

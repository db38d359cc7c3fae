package sport.andysofttech.kabaddi.livescore.activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Updates the raider arrows whenever a raider page is selected, by swipe or by arrow.
 */
class RaiderPageChangeListener implements ViewPager.OnPageChangeListener {
    final PlayerInFocusActivity activity;

    RaiderPageChangeListener(PlayerInFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateRaiderArrows();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

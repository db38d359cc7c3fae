/*
 * Backs a ViewPager from two parallel arrays: fragments[i] is page i and titles[i] is its tab
 * label. The arrays must match in order, and titles needs at least as many entries as fragments.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pages of a tabbed screen: one fragment per tab, titled by the title at the same index.
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {
    final Fragment[] fragments;
    final String[] titles;

    public FragmentTabAdapter(FragmentManager fragmentManager, Fragment[] fragments, String[] titles) {
        // With this behavior only the visible page is resumed, and pages kept offscreen stay
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The same prebuilt instance is returned each time the pager asks for this position.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

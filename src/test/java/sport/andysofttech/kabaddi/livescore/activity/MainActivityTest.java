/*
 * Robolectric tests of MainActivity's bottom tabs, Back handling and interstitial timing. Each tab
 * click goes through click(), which checks that exactly one of the four fragment containers is
 * visible and that the tab icon now comes from its selected drawable. setUp sets the static
 * MainActivity.navClickCount before building the activity, because a static count can outlast a
 * single test, so the click count starts the same in every test. ReadyAd is put into the static
 * admobInterstitialSecondary field so the ad path can be driven and closed by hand. The Back test
 * moves the main looper clock forward to expire the two-second exit window.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import sport.andysofttech.kabaddi.livescore.FeedRule;
import sport.andysofttech.kabaddi.livescore.R;

/** The bottom tabs, their every-third-click interstitial, and Back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The containers click() checks; a new tab container must be added here, or its visibility
     * goes unchecked.
     */
    static final int[] CONTAINERS = {R.id.homeFM, R.id.scheduleFM, R.id.teamFM, R.id.pointsTableFM};

    @Rule
    public FeedRule feed = new FeedRule();
    MainActivity main;

    @Before
    public void setUp() {
        // Starting from 1, the test's own comments count clicks 3, 6 and 9 as the interstitial
        // clicks.
        MainActivity.navClickCount = 1;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks a tab and checks that only container is shown and that icon shows selected. */
    void click(int tab, int container, int icon, int selected) {
        main.findViewById(tab).performClick();
        for (int id : CONTAINERS) {
            // The resource entry name is the failure message, so a failed check names the
            // container. Every other container must be GONE, not INVISIBLE.
            assertEquals(main.getResources().getResourceEntryName(id), id == container ? View.VISIBLE : View.GONE, main.findViewById(id).getVisibility());
        }
        // getCreatedFromResId reports the resource the icon's drawable was inflated from, so this
        // checks that the image was swapped to the selected resource.
        assertEquals(selected, shadowOf(((ImageView) main.findViewById(icon)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tabsShowTheirContainerAndEveryThirdClickGoesThroughTheInterstitial() {
        click(R.id.toolSchedule, R.id.scheduleFM, R.id.imgSchedule, R.drawable.ic_schedule_selected);
        click(R.id.toolNews, R.id.teamFM, R.id.imgNews, R.drawable.ic_team_selected);
        // Third click: no interstitial fills, so the tab switches at once.
        click(R.id.toolRank, R.id.pointsTableFM, R.id.imgRank, R.drawable.ic_rank_selected);
        // Clicks 4 to 6 follow. Click 6 is again an interstitial click with no ad ready, so Home
        // shows at once.
        click(R.id.toolHome, R.id.homeFM, R.id.imgHome, R.drawable.ic_home_selected);
        click(R.id.toolNews, R.id.teamFM, R.id.imgNews, R.drawable.ic_team_selected);
        click(R.id.toolHome, R.id.homeFM, R.id.imgHome, R.drawable.ic_home_selected);
        // Click 7: Stats launches KabaddiStatsActivity instead of switching a container.
        // getNextStartedActivity takes the recorded intent off the list.
        main.findViewById(R.id.toolStats).performClick();
        assertEquals(KabaddiStatsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With an AdMob ad ready, click 8 switches at once; click 9 shows the ad and the tab
        // switches when it closes.
        ReadyAd ad = new ReadyAd(main);
        // The ad is installed after the activity was built, so the activity must read the static
        // field at click time.
        MainActivity.admobInterstitialSecondary = ad;
        click(R.id.toolSchedule, R.id.scheduleFM, R.id.imgSchedule, R.drawable.ic_schedule_selected);
        // Click 8 is not an interstitial click, so show() is never called.
        assertEquals(0, ad.shown);
        main.findViewById(R.id.toolNews).performClick();
        // Click 9 shows the ad once and leaves Schedule on screen until the ad closes.
        assertEquals(1, ad.shown);
        assertEquals(View.VISIBLE, main.findViewById(R.id.scheduleFM).getVisibility());
        // Calling the listener the activity registered stands in for the user closing the ad,
        // which runs the pending switch to the team tab.
        ad.listener.onAdClosed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.teamFM).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.scheduleFM).getVisibility());
    }

    @Test
    public void backSelectsHomeThenTwiceWithinTwoSecondsExits() {
        click(R.id.toolRank, R.id.pointsTableFM, R.id.imgRank, R.drawable.ic_rank_selected);
        // Back on a non-home tab only returns to Home, with no toast.
        main.onBackPressed();
        assertEquals(View.VISIBLE, main.findViewById(R.id.homeFM).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.pointsTableFM).getVisibility());
        assertEquals(0, ShadowToast.shownToastCount());

        // The first Back on Home shows the toast instead of exiting.
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // Idling 2001 ms passes the 2000 ms window, so the next Back counts as a first press again
        // and shows a second toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2001));
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // This is a second press inside the new window, so the activity finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** An AdMob interstitial that is always ready; it records shows and its listener. */
    static class ReadyAd extends InterstitialAd {
        /**
         * The number of show() calls.
         */
        int shown;
        /**
         * The last listener the activity set. The test calls onAdClosed on it.
         */
        AdListener listener;

        ReadyAd(Context context) {
            super(context);
        }

        @Override
        public boolean isLoaded() {
            // Always loaded, so every interstitial click takes the ad path.
            return true;
        }

        @Override
        public void show() {
            // Only counts the call and displays nothing, so the ad never closes unless the test
            // closes it.
            shown++;
        }

        @Override
        public void setAdListener(AdListener adListener) {
            listener = adListener;
        }
    }
}

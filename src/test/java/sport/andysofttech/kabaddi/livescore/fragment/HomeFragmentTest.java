/*
 * Covers the Home tab inside MainActivity against the FeedRule server. A loaded Home list has six
 * rows: the match slider, the promo card and four news items. News arrives after a registration
 * request whose body carries the device and Firebase ids set in setUp. The slider's pages are made
 * straight from its PagerAdapter and tapped to check the Intents they start and the tab they
 * switch to. Other tests empty the match list and run offline with Retry.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sport.andysofttech.kabaddi.livescore.feed.Views.bound;
import static sport.andysofttech.kabaddi.livescore.feed.Views.opened;
import static sport.andysofttech.kabaddi.livescore.feed.Views.text;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import sport.andysofttech.kabaddi.livescore.FeedRule;
import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.MatchDetailsActivity;
import sport.andysofttech.kabaddi.livescore.activity.MatchDetailsActivityUpcoming;
import sport.andysofttech.kabaddi.livescore.activity.NewsDetailsActivity;
import sport.andysofttech.kabaddi.livescore.activity.PlayerInFocusActivity;
import sport.andysofttech.kabaddi.livescore.feed.Looping;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

/** The Home tab's rows, promo, slider, their taps, and the offline dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public FeedRule feed = new FeedRule();
    MainActivity main;
    RecyclerView list;

    @Before
    public void setUp() {
        // The news request body must carry these two ids, so they are fixed before MainActivity
        // starts.
        NetworkUtils.deviceId = "device-7";
        NetworkUtils.fcmToken = "token-7";
        // Cleared so that waitLoaded can treat a non-null title as proof that the promo config has
        // arrived again.
        NetworkUtils.appTitle = null;
    }

    /** Opens MainActivity and waits until news, promo and slider have arrived. */
    void openLoaded() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitLoaded();
    }

    void waitLoaded() {
        list = main.findViewById(R.id.riewHome);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.homeFragment);
        // Six rows (slider, promo, four news items) and seven featured matches mean news, promo
        // and matches have all loaded.
        Looping.until(() -> list.getAdapter().getItemCount() == 6 && NetworkUtils.appTitle != null && home.featuredMatches.size() == 7);
    }

    /** Row i as the adapter creates and binds it. */
    View row(int i) {
        // Binding the row through the adapter works even for a row the RecyclerView has not laid
        // out.
        return bound(list, i);
    }

    @Test
    public void registrationFillsNewsAfterSliderAndPromoRowsAndRowsOpenTheirLinks() throws Exception {
        openLoaded();
        // The first body the server recorded for the news request is the registration sent on
        // start.
        JSONObject body = new JSONObject(feed.server().newsBodies.get(0));
        assertEquals("device-7", body.getString("device_id"));
        assertEquals("token-7", body.getString("firebase_id"));

        assertNotNull(row(0).findViewById(R.id.scaleViewPager));
        View promo = row(1);
        assertEquals("Kabaddi Quiz", text(promo, R.id.txtAdTitle));
        assertEquals("Test what you know about raids, tackles and rules.", text(promo, R.id.txtShortDes));
        // The promo card opens its link as a market Intent rather than an activity of the app.
        promo.findViewById(R.id.cardAd).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.kabaddiquiz"), link.getData());

        assertEquals("Rhinos edge Chargers in a close finish", text(row(2), R.id.txtNewsTitle));
        assertEquals("Tickets for the last round on sale", text(row(5), R.id.txtNewsTitle));
        // Row 3 is the second news item, since rows 0 and 1 are the slider and the promo.
        row(3).performClick();
        Intent news = opened(main, NewsDetailsActivity.class);
        assertEquals("Falcons stay on top of Zone B", news.getStringExtra("NewsTitle"));
        assertEquals("Desert Falcons kept their place at the top of Zone B with another home win.", news.getStringExtra("NewsDetails"));
        assertEquals(feed.baseUrl() + "/static-assets/images/news/home-2.png", news.getStringExtra("NewsImage"));
    }

    @Test
    public void sliderPagesLiveUpcomingThenResultsNewestFirstAndItsTapsNavigate() {
        openLoaded();
        View slider = row(0);
        PagerAdapter adapter = ((ViewPager) slider.findViewById(R.id.scaleViewPager)).getAdapter();
        assertEquals(7, ((WormDotsIndicator) slider.findViewById(R.id.worm_dots_indicator)).getPager().getCount());
        // Live match first, then an ad slot (null, with no match number), then upcoming, then
        // results from newest to oldest.
        String[] expected = {"Match 9", null, "Match 10", "Match 11", "Match 8", "Match 7", "Match 6"};
        View[] pages = new View[expected.length];
        FrameLayout container = new FrameLayout(main);
        for (int i = 0; i < expected.length; i++) {
            // Each page is made in a detached container straight from the adapter, so all seven
            // can be checked whatever the pager has laid out.
            pages[i] = (View) adapter.instantiateItem(container, i);
            assertEquals(expected[i], expected[i] == null ? null : text(pages[i], R.id.txtMatchNo));
        }
        assertNotNull(pages[1].findViewById(R.id.txtNoads));

        // The live page opens MatchDetailsActivity with event "L", while the upcoming page below
        // opens the Upcoming variant with "U".
        pages[0].performClick();
        Intent live = opened(main, MatchDetailsActivity.class);
        assertEquals("809", live.getStringExtra("game_id"));
        assertEquals("L", live.getStringExtra("event"));
        assertEquals("RRA vs CCH", live.getStringExtra("title"));
        pages[2].performClick();
        Intent upcoming = opened(main, MatchDetailsActivityUpcoming.class);
        assertEquals("810", upcoming.getStringExtra("game_id"));
        assertEquals("U", upcoming.getStringExtra("event"));
        assertEquals("DFA vs HRH", upcoming.getStringExtra("title"));

        // Result pages carry two buttons: one starts the focus screen, the other switches
        // MainActivity to its points table tab.
        pages[4].findViewById(R.id.btnPlayerInFocus).performClick();
        opened(main, PlayerInFocusActivity.class);
        pages[4].findViewById(R.id.btnPointsTable).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.pointsTableFM).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.homeFM).getVisibility());
    }

    @Test
    public void anEmptyMatchListEmptiesTheSlider() throws Exception {
        openLoaded();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.homeFragment);
        // An empty matches array is served at the featured-matches URL, and loadMatches is called
        // again to fetch it.
        feed.serve("sifeeds/multisport/methodtype=3&client=25&sport=3&league=0&timezone=0530&language=en&gamestate=4.json",
                "{\"matches\": []}");
        home.loadMatches();
        Looping.until(() -> home.featuredMatches.isEmpty());
        // The slider row is bound again only on the next layout, so a layout is asked for and the
        // main looper idled before reading it.
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager slider = list.getChildAt(0).findViewById(R.id.scaleViewPager);
        // Both the pager and its dots must drop to zero, not keep the seven earlier pages.
        assertEquals(0, slider.getChildCount());
        assertEquals(0, ((WormDotsIndicator) list.getChildAt(0).findViewById(R.id.worm_dots_indicator)).getPager().getCount());
    }

    @Test
    public void offlineShowsNoInternetWhoseRetryReloads() {
        FeedRule.offline();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Home tab comes first in the layout, so its dialog is the first one shown.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getShownDialogs().get(0);
        assertEquals("No Internet access", shadowOf(dialog).getTitle().toString());
        // No registration was sent while offline.
        assertTrue(feed.server().newsBodies.isEmpty());

        FeedRule.online();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitLoaded();
        // The Retry sent the registration exactly once.
        assertEquals(1, feed.server().newsBodies.size());
    }
}

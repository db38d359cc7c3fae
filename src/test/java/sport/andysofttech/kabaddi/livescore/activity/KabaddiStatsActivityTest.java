/*
 * Runs the app under Robolectric from the splash to the stats menu against the local feed server,
 * then checks what each menu row starts, the store-or-web choice for rating, and the stats
 * screen's seasons, leaderboards, empty leaderboards and offline retry. Robolectric only records
 * the intent passed to startActivity, so follow() builds each next screen from that recorded
 * intent. Static state that outlives a test (TeamFragment.seasons, NetworkUtils.selectedSeasonId)
 * is reset in openStatsMenu before anything loads.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sport.andysofttech.kabaddi.livescore.feed.Views.bound;
import static sport.andysofttech.kabaddi.livescore.feed.Views.opened;
import static sport.andysofttech.kabaddi.livescore.feed.Views.texts;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;

import sport.andysofttech.kabaddi.livescore.FeedRule;
import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.feed.Looping;
import sport.andysofttech.kabaddi.livescore.fragment.PlayerAllStatsFragment;
import sport.andysofttech.kabaddi.livescore.fragment.TeamFragment;
import sport.andysofttech.kabaddi.livescore.fragment.TeamStatsFragment;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

/**
 * The stats menu and the stats screen; the start here (splash, MainActivity, Stats tab) is also
 * the start of PlayerInFocusActivityTest. Test data src/test/data/stats lies over the feed data.
 */
@RunWith(RobolectricTestRunner.class)
public class KabaddiStatsActivityTest {
    /**
     * Both the menu's more-apps row and the option menu's moreApp item must open exactly this
     * page.
     */
    static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en";

    @Rule
    public FeedRule feed = statsFeed();
    KabaddiStatsActivity menu;
    StatsActivity stats;

    /** Starts the app as a user does (MainActivity's Team tab fills TeamFragment.seasons), taps Stats. */
    @Before
    public void openStatsMenu() {
        // These statics survive from earlier tests in the same JVM; clearing them makes the wait
        // for two seasons below depend on this run's data.
        TeamFragment.seasons.clear();
        NetworkUtils.selectedSeasonId = null;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A one-element array lets the lambda store the intent it finds; the loop runs the looper
        // until the splash has started its next screen.
        Intent[] next = new Intent[1];
        Looping.until(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        // Tapping Stats before the Team tab's request fills the seasons would leave the stats
        // screens without season names.
        Looping.until(() -> TeamFragment.seasons.size() == 2);
        main.findViewById(R.id.toolStats).performClick();
        menu = follow(main, KabaddiStatsActivity.class);
    }

    /** The feed with the test data over it; the splash the start runs sets the season ids. */
    static FeedRule statsFeed() {
        // Passing false leaves the season ids unset here, because the real splash run in
        // openStatsMenu sets them from the feed.
        return new FeedRule(false, new File("src/test/data/stats"));
    }

    /** Starts the screen that activity "from" opened last, with the intent it used. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, opened(from, type)).setup().get();
    }

    /**
     * Returns the intent the menu started for the tapped view, or null when the tap started
     * nothing.
     */
    Intent click(int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void menuRowsOpenTheirScreensAndBackLeavesWithAnimation() {
        assertEquals(PlayerInFocusActivity.class.getName(), click(R.id.btnPlayerInFocus).getComponent().getClassName());
        assertEquals(StatsActivity.class.getName(), click(R.id.btnStats).getComponent().getClassName());
        Intent share = click(R.id.btnShareApp).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must end with this package's store details path.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/details?id=" + menu.getPackageName()));
        assertEquals(Uri.parse(DEVELOPER_PAGE), click(R.id.btnMoreApp).getData());
        // The privacy page URL is built from the feed base URL, so it points at the test server.
        assertEquals(Uri.parse(feed.baseUrl() + "/privacy_kabadi.html"), click(R.id.btnPrivacyPolicy).getData());

        // Back must finish the menu and queue the enter1/exit1 transition pair.
        menu.findViewById(R.id.imgBack).performClick();
        assertTrue(menu.isFinishing());
        assertEquals(R.anim.enter1, shadowOf(menu).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.exit1, shadowOf(menu).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void rateAppOpensTheStoreAppElseTheWebPage() {
        // With activity checks on, starting an intent that nothing resolves fails, so only URIs
        // registered below can be launched.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + menu.getPackageName());
        Uri market = Uri.parse("market://details?id=" + menu.getPackageName());
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "store.handler";
        handler.activityInfo.name = "store.handler.View";
        // First pass: only the web URI resolves, so the app falls back to it. Second pass: the
        // market URI resolves too and is chosen.
        for (Uri installed : new Uri[]{web, market}) {
            shadowOf(menu.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, installed), handler);
            assertEquals(installed, click(R.id.btnRateApp).getData());
        }
    }

    void openStats() {
        menu.findViewById(R.id.btnStats).performClick();
        stats = follow(menu, StatsActivity.class);
    }

    /**
     * Looks up the fragment by class among the screen's attached fragments; a missing fragment
     * fails the test with an AssertionError.
     */
    RecyclerView list(Class<? extends Fragment> type, int id) {
        for (Fragment fragment : stats.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView().findViewById(id);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    void awaitStats() {
        Spinner seasons = stats.findViewById(R.id.spinner_season);
        // Waits until the season spinner has both entries and both leaderboards have rows.
        Looping.until(() -> seasons.getCount() == 2 && list(PlayerAllStatsFragment.class, R.id.rviewData).getAdapter().getItemCount() > 0
                && list(TeamStatsFragment.class, R.id.rviewData).getAdapter().getItemCount() > 0);
        assertEquals("Season 8", seasons.getItemAtPosition(1));
        // The preset selection at position 1 must have stored its season id "8".
        assertEquals(1, seasons.getSelectedItemPosition());
        assertEquals("8", NetworkUtils.selectedSeasonId);
    }

    @Test
    public void statsScreenSeasonsLeaderboardsAndATappedTitle() {
        openStats();
        awaitStats();
        RecyclerView titles = list(PlayerAllStatsFragment.class, R.id.rviewStatTitle);
        RecyclerView players = list(PlayerAllStatsFragment.class, R.id.rviewData);
        // The test data gives five player stat titles; tapping the second one reloads the
        // leaderboard, which then starts with 49 points instead of 51.
        assertEquals(5, titles.getAdapter().getItemCount());
        assertEquals("Total Points", row(titles, 0));
        assertEquals("1 Dev Rathore 51", row(players, 0));
        // Rows exist as child views only after layout, so the click waits for at least two of
        // them.
        Looping.until(() -> titles.getChildCount() > 1);
        titles.getChildAt(1).performClick();
        Looping.until(() -> row(players, 0).equals("1 Dev Rathore 49"));

        RecyclerView teamTitles = list(TeamStatsFragment.class, R.id.rviewStatTitle);
        assertEquals(3, teamTitles.getAdapter().getItemCount());
        assertEquals("Team Raid Points", row(teamTitles, 0));
        assertEquals("1 Coastal Chargers 115", row(list(TeamStatsFragment.class, R.id.rviewData), 0));

        ((Spinner) stats.findViewById(R.id.spinner_season)).setSelection(0);
        // Choosing position 0 must replace the stored season id with "0".
        Looping.until(() -> "0".equals(NetworkUtils.selectedSeasonId));
        assertOptionMenu(stats);
        stats.findViewById(R.id.imgBack).performClick();
        assertTrue(stats.isFinishing());
    }

    @Test
    public void statsScreenTakesItsOwnSeasonsAndABadLeaderboardEmptiesItsList() throws Exception {
        // With the Team tab's seasons cleared, the stats screen must fetch its own season list.
        TeamFragment.seasons.clear();
        openStats();
        awaitStats();
        // These empty objects replace two leaderboard files that the titles tapped below load.
        feed.serve("sifeeds/kabaddi/static/json/1_18_6_stats.json", "{}");
        feed.serve("sifeeds/kabaddi/static/json/1_18_102_stats.json", "{}");
        RecyclerView players = list(PlayerAllStatsFragment.class, R.id.rviewData);
        RecyclerView teams = list(TeamStatsFragment.class, R.id.rviewData);
        RecyclerView playerTitles = list(PlayerAllStatsFragment.class, R.id.rviewStatTitle);
        RecyclerView teamTitles = list(TeamStatsFragment.class, R.id.rviewStatTitle);
        Looping.until(() -> playerTitles.getChildCount() > 2 && teamTitles.getChildCount() > 1
                && players.getChildCount() > 0 && teams.getChildCount() > 0);
        playerTitles.getChildAt(2).performClick();
        teamTitles.getChildAt(1).performClick();
        // A leaderboard response without data must empty both lists, not keep the previous rows.
        Looping.until(() -> players.getChildCount() == 0 && teams.getChildCount() == 0);
        assertEquals(0, players.getAdapter().getItemCount());
        assertEquals(0, teams.getAdapter().getItemCount());
    }

    @Test
    public void statsScreenOfflineShowsNoInternetAndRetryLoadsIt() {
        // Going offline before opening makes every first load on the screen hit the no-internet
        // branch.
        FeedRule.offline();
        openStats();
        // Both fragments must be attached so that all their dialogs are showing before Retry is
        // pressed.
        Looping.until(() -> stats.getSupportFragmentManager().getFragments().size() == 2);
        // Three dialogs must be showing at once; after Retry, awaitStats checks that everything
        // loaded.
        assertEquals(3, goOnlineAndRetry());
        awaitStats();
    }

    /** Row i of list as its adapter binds it: its texts joined by " ". */
    static String row(RecyclerView list, int i) {
        return texts(bound(list, i), " ").trim();
    }

    /** The screen's more icon opens the option menu: developer page, share chooser, store. */
    static void assertOptionMenu(Activity screen) {
        screen.findViewById(R.id.imgMore).performClick();
        // Menu actions are run through the popup's recorded click handler; each must return true
        // and start one activity.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        PopupMenu.OnMenuItemClickListener handler = shadowOf(popup).getOnMenuItemClickListener();
        assertTrue(handler.onMenuItemClick(popup.getMenu().findItem(R.id.moreApp)));
        assertEquals(Uri.parse(DEVELOPER_PAGE), shadowOf(screen).getNextStartedActivity().getData());
        assertTrue(handler.onMenuItemClick(popup.getMenu().findItem(R.id.shareApp)));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
        assertTrue(handler.onMenuItemClick(popup.getMenu().findItem(R.id.rateApp)));
        // Activity checks are off in this test, so the rate item starts the market URI directly.
        assertEquals("market", shadowOf(screen).getNextStartedActivity().getScheme());
    }

    /** Back online, presses Retry on every No Internet dialog showing; returns how many. */
    static int goOnlineAndRetry() {
        FeedRule.online();
        int shown = 0;
        // The shadow list also keeps dismissed dialogs, so only those still showing are counted
        // and retried.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                assertEquals("No Internet access", shadowOf((AlertDialog) dialog).getTitle().toString());
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                shown++;
            }
        }
        return shown;
    }
}

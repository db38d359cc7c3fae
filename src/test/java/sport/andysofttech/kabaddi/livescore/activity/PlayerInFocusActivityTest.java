/*
 * Drives the player-in-focus screen and the player profile it leads to through Robolectric against
 * the stats feed served by FeedRule. Each test first opens the stats menu through a
 * KabaddiStatsActivityTest instance, then opens the focus screen, whose three ViewPagers hold
 * raiders, defenders and all-rounders. The tests read text from whichever page sits at the pager's
 * scroll position and tap pages and arrows. The profile tests build PlayerProfileActivity from the
 * Intent a tapped page starts, or from one made by hand. They then wait until the name and the
 * sixteen stats are filled before checking the season spinner and the journey list.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sport.andysofttech.kabaddi.livescore.activity.KabaddiStatsActivityTest.assertOptionMenu;
import static sport.andysofttech.kabaddi.livescore.activity.KabaddiStatsActivityTest.goOnlineAndRetry;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sport.andysofttech.kabaddi.livescore.FeedRule;
import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.feed.Looping;
import sport.andysofttech.kabaddi.livescore.feed.Views;
import sport.andysofttech.kabaddi.livescore.fragment.TeamFragment;

/**
 * The player in focus and the player profile its pages open. Test data src/test/data/stats adds
 * player 3199, with career ("All Seasons") and Season 7 stats but none for Season 8.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerInFocusActivityTest {
    /** The sixteen season stats in the feed's order, matches played to high 5s. */
    static final int[] STATS = {R.id.txtMatchPlayed, R.id.txtTotalPoint, R.id.txtMostPoint, R.id.txtNotout,
            R.id.txtTotalRaids, R.id.txtRaidStrikeRate, R.id.txtNoOfSuperRaids, R.id.txtSuper10s,
            R.id.txtTotalRaidPoints, R.id.txtAverageRaids, R.id.txtTotalTacklePoints, R.id.txtTackleStrikeRate,
            R.id.txtNoOfSuperTackles, R.id.txtTotalTackles, R.id.txtAverageTackles, R.id.txtHigh5s};
    /**
     * Dev Rathore's Season 8 values in STATS order, joined by single spaces, which is the same
     * form that stats() produces.
     */
    static final String DEV_RATHORE_SEASON_8 = "4 51 22 69.2 65 52.3 1 2 49 12.2 2 33.3 0 6 0.5 0";
    /**
     * Sixteen zeros, the form stats() gives when a season has no figures for the player.
     */
    static final String NONE = "0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0";

    /**
     * Serves the stats feed for each test; the menu, the focus lists and the profiles are all
     * loaded from it.
     */
    @Rule
    public FeedRule feed = KabaddiStatsActivityTest.statsFeed();
    /**
     * Only borrowed for its helpers and its menu field; its own tests are not run from here.
     */
    KabaddiStatsActivityTest start = new KabaddiStatsActivityTest();
    PlayerInFocusActivity focus;
    ViewPager[] pagers;
    PlayerProfileActivity profile;

    @Before
    public void setUp() {
        // Every test starts from the open stats menu, because the focus button lives there.
        start.openStatsMenu();
    }

    void openFocus() {
        start.menu.findViewById(R.id.btnPlayerInFocus).performClick();
        // follow returns the activity that the menu's tap started, already built, so the pagers
        // can be looked up right after.
        focus = KabaddiStatsActivityTest.follow(start.menu, PlayerInFocusActivity.class);
        // Kept in screen order (raider, defender, all-rounder); the arrow test indexes its arrow
        // ids the same way.
        pagers = new ViewPager[]{focus.findViewById(R.id.raiderPager), focus.findViewById(R.id.defenderPager),
                focus.findViewById(R.id.allrounderPager)};
    }

    void awaitPages() {
        // Each pager fills on its own, so the wait lasts until all three have a page lined up with
        // their scroll.
        Looping.until(() -> shown(pagers[0]) != null && shown(pagers[1]) != null && shown(pagers[2]) != null);
    }

    /** The page the pager shows now, null before it has pages. */
    static View shown(ViewPager pager) {
        // The count check runs on every pass, so an adapter with no items ends the loop at once
        // and gives null, even while old children remain.
        for (int i = 0; pager.getAdapter().getCount() > 0 && i < pager.getChildCount(); i++) {
            // A ViewPager keeps neighbouring pages as children too; the one whose left edge equals
            // scrollX is the page on screen.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    static String text(ViewPager pager) {
        // Joins every text in the page with spaces; trim removes the separators that empty views
        // leave at the ends.
        return Views.texts(shown(pager), " ").trim();
    }

    @Test
    public void threeLeaderboardsOfTenPagesAndAPageOpensTheProfile() {
        openFocus();
        awaitPages();
        for (ViewPager pager : pagers) {
            // Each leaderboard is capped at ten pages in the served data.
            assertEquals(10, pager.getAdapter().getCount());
        }
        assertEquals("#1 Dev Rathore 49 RAID POINTS", text(pagers[0]));
        assertEquals("#1 Ritesh Bhandari 19 TACKLE POINTS", text(pagers[1]));
        assertEquals("#1 Dev Rathore 51 TOTAL POINTS", text(pagers[2]));
        // Tapping the defender page should open the profile of the player on it, Ritesh Bhandari,
        // whose id is checked below.
        shown(pagers[1]).performClick();
        Intent intent = Views.opened(focus, PlayerProfileActivity.class);
        assertEquals("2903", intent.getStringExtra("player_id"));
        assertOptionMenu(focus);
        focus.findViewById(R.id.imgBack).performClick();
        assertTrue(focus.isFinishing());
    }

    @Test
    public void arrowsMoveTheirOwnPagerAndHideOnFirstAndLastPage() {
        openFocus();
        awaitPages();
        int[][] arrows = {{R.id.imv_left_arrow, R.id.imv_right_arrow}, {R.id.imv_left_arrow1, R.id.imv_right_arrow1},
                {R.id.imv_left_arrow2, R.id.imv_right_arrow2}};
        for (int p = 0; p < 3; p++) {
            View left = focus.findViewById(arrows[p][0]);
            View right = focus.findViewById(arrows[p][1]);
            assertArrows(left, right, View.GONE, View.VISIBLE);
            right.performClick();
            assertEquals(1, pagers[p].getCurrentItem());
            assertArrows(left, right, View.VISIBLE, View.VISIBLE);
            // Eight more taps move from page 1 to page 9, the last of ten, where the right arrow
            // must hide.
            for (int page = 1; page < 9; page++) {
                right.performClick();
            }
            assertEquals(9, pagers[p].getCurrentItem());
            assertArrows(left, right, View.VISIBLE, View.GONE);
            left.performClick();
            assertEquals(8, pagers[p].getCurrentItem());
            assertArrows(left, right, View.VISIBLE, View.VISIBLE);
            // Pagers after p were never touched, so they must still be on page 0; this proves each
            // arrow pair moves only its own pager.
            for (int other = p + 1; other < 3; other++) {
                assertEquals(0, pagers[other].getCurrentItem());
            }
        }
    }

    static void assertArrows(View left, View right, int leftVisibility, int rightVisibility) {
        assertEquals(leftVisibility, left.getVisibility());
        assertEquals(rightVisibility, right.getVisibility());
    }

    @Test
    public void focusOfflineShowsNoInternetAndRetryLoadsTheThreeLists() {
        FeedRule.offline();
        openFocus();
        assertEquals(1, goOnlineAndRetry());
        awaitPages();
        assertEquals("#1 Dev Rathore 51 TOTAL POINTS", text(pagers[2]));
    }

    /** Opens player in focus and taps the first raider page (Dev Rathore, 2802). */
    Intent tapTopRaider() {
        openFocus();
        // Only the raider pager is needed here, so there is no wait for the other two.
        Looping.until(() -> shown(pagers[0]) != null);
        shown(pagers[0]).performClick();
        // Returns the started Intent without building the profile, so each caller can build it
        // online or offline.
        return shadowOf(focus).getNextStartedActivity();
    }

    String text(int id) {
        return Views.text(profile, id);
    }

    String stats() {
        StringBuilder out = new StringBuilder();
        for (int id : STATS) {
            // Each value is prefixed by a space, so sixteen empty views give sixteen spaces, which
            // the trim below turns into an empty string.
            out.append(" ").append(text(id));
        }
        return out.toString().trim();
    }

    void openProfile(Intent intent) {
        profile = Robolectric.buildActivity(PlayerProfileActivity.class, intent).setup().get();
        // A non-empty name alone is not enough, because the stats may arrive later; the wait holds
        // until both are filled.
        Looping.until(() -> text(R.id.txtPlayerName).length() > 0 && !stats().isEmpty());
    }

    @Test
    public void profileBioSeasonStatsAndCareerJourney() {
        openProfile(tapTopRaider());
        assertEquals("Dev Rathore Raider India 1998-09-30", text(R.id.txtPlayerName) + " " + text(R.id.txtPlayerPosition)
                + " " + text(R.id.txtPlayerNationality) + " " + text(R.id.txtPlayerDOB));
        Spinner seasons = profile.findViewById(R.id.spinner_player);
        assertEquals(2, seasons.getCount());
        // Season 8 is selected first even though the player's data also has career stats.
        assertEquals("Season 8", seasons.getSelectedItem());
        assertEquals(DEV_RATHORE_SEASON_8, stats());
        RecyclerView journey = profile.findViewById(R.id.rviewJourney);
        assertEquals(1, journey.getAdapter().getItemCount());
        // The row shows the team name split over two lines, then the season.
        assertEquals("Coastal\nChargers Season 8", KabaddiStatsActivityTest.row(journey, 0));
        assertOptionMenu(profile);
        profile.findViewById(R.id.imgBack).performClick();
        assertTrue(profile.isFinishing());
    }

    @Test
    public void profileSeasonWithoutStatsShowsZeroEverywhere() {
        // Player 3199 has no Season 8 stats, so the first season shown gives all zeros.
        openProfile(new Intent(start.menu, PlayerProfileActivity.class).putExtra("player_id", "3199"));
        assertEquals(NONE, stats());
        Spinner seasons = profile.findViewById(R.id.spinner_player);
        seasons.setSelection(0);
        // Position 0 is the career ("All Seasons") entry of 3199's test data, with the values 11
        // to 26.
        Looping.until(() -> stats().equals("11 12 13 14 15 16 17 18 19 20 21 22 23 24 25 26"));
        seasons.setSelection(1);
        Looping.until(() -> stats().equals(NONE));
    }

    @Test
    public void profileWithOneKnownSeasonAndAOneWordTeamInItsJourney() throws Exception {
        String player = "sifeeds/kabaddi/static/json/2802_player.json";
        // The player's file is served with a one-word team name, so the journey row below shows it
        // without a line break.
        feed.serve(player, FeedRule.data(player).replace("\"Coastal Chargers\"", "\"Chargers\""));
        // Changes the static season list shared with TeamFragment, leaving one season, so the
        // spinner should offer only that one.
        TeamFragment.seasons.remove(1);
        openProfile(tapTopRaider());
        Spinner seasons = profile.findViewById(R.id.spinner_player);
        assertEquals(1, seasons.getCount());
        assertEquals("All Seasons", seasons.getSelectedItem());
        RecyclerView journey = profile.findViewById(R.id.rviewJourney);
        Looping.until(() -> journey.getChildCount() == 1);
        assertEquals("Chargers", KabaddiStatsActivityTest.row(journey, 0));
    }

    @Test
    public void profileOfflineShowsNoInternetAndRetryLoadsIt() {
        Intent intent = tapTopRaider();
        // The Intent is taken while online; only the profile's own load then runs offline.
        FeedRule.offline();
        profile = Robolectric.buildActivity(PlayerProfileActivity.class, intent).setup().get();
        // One retry brings the profile back online; the wait below checks that this retry loaded
        // both bio and stats.
        assertEquals(1, goOnlineAndRetry());
        Looping.until(() -> text(R.id.txtPlayerName).equals("Dev Rathore") && stats().equals(DEV_RATHORE_SEASON_8));
    }
}

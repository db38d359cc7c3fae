/*
 * Opens MainActivity, taps the Schedule tool and waits for the match list to load from the feed
 * that FeedRule serves. The tests cover the opening scroll to the live match and the fab that
 * scrolls back to the top. They also cover the ad row, which screen a tapped row opens, an offline
 * refresh followed by a retry, and a refresh that returns no matches. The row and pullOffline
 * helpers are package-visible statics so that PointsTableFragmentTest can reuse them.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sport.andysofttech.kabaddi.livescore.feed.Views.opened;
import static sport.andysofttech.kabaddi.livescore.feed.Views.pull;
import static sport.andysofttech.kabaddi.livescore.feed.Views.texts;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import sport.andysofttech.kabaddi.livescore.FeedRule;
import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.activity.MatchDetailsActivity;
import sport.andysofttech.kabaddi.livescore.activity.MatchDetailsActivityUpcoming;
import sport.andysofttech.kabaddi.livescore.feed.Looping;

/** The Schedule tab of MainActivity against the feed stand-in (12 matches, live one is 809). */
@RunWith(RobolectricTestRunner.class)
public class ScheduleFragmentTest {

    /**
     * Feed path of the schedule list; tests serve replacement bodies under this same path.
     */
    static final String TOURNAMENT = "sifeeds/multisport/methodtype=3&client=25&sport=3&league=0&timezone=0530&language=en&tournament=49.json";

    @Rule
    public FeedRule feed = new FeedRule();
    private MainActivity main;
    private View tab;
    private RecyclerView list;

    @Before
    public void openScheduleTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.toolSchedule).performClick();
        tab = main.findViewById(R.id.scheduleFM);
        list = tab.findViewById(R.id.rviewSchedule);
        // Waits for laid-out children too, since the scroll checks below read positions from the
        // layout manager.
        Looping.until(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
    }

    @Test
    public void listShowsMatchesAndAdRowScrolledToLiveMatchAndFabScrollsToTop() {
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        View fab = tab.findViewById(R.id.fab);
        // 7 matches, the ad row, 5 matches; the first live match (809) sits at row 9
        assertEquals(13, list.getAdapter().getItemCount());
        // The list does not open at the top: it is scrolled so that row 9 (the live match) lies
        // inside the visible range.
        assertTrue(layout.findFirstVisibleItemPosition() > 5);
        assertTrue(layout.findFirstVisibleItemPosition() <= 9 && layout.findLastVisibleItemPosition() >= 9);
        // The fab is visible while the list is away from its top and gone once it is back at row
        // 0.
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertEquals("Match 9 | Live | River Rangers | 21 | Coastal Chargers | 23", texts(row(list, 9)));
        assertEquals("Match 10 | Upcoming | Desert Falcons | Highland Rhinos | 2025-01-12 20:00:00 (IST)", texts(row(list, 10)));

        fab.performClick();
        // Advances the main looper clock so the scroll the fab starts can run to its end before
        // positions are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, layout.findFirstVisibleItemPosition());
        assertEquals(View.GONE, fab.getVisibility());
        assertEquals("Match 1 | Result | Coastal Chargers | 48 | Highland Rhinos | 41 | Coastal Chargers won by 7 points", texts(row(list, 0)));

        // the native ad never fills: the ad row after the seventh match shows its no-ads text
        View ad = row(list, 7);
        Looping.until(() -> ad.findViewById(R.id.txtNoads).getVisibility() == View.VISIBLE);
        assertEquals("No ads available", texts(ad));
    }

    @Test
    public void rowTapOpensUpcomingScreenForUpcomingElseMatchDetails() {
        // Upcoming match 810 (event U) opens the upcoming screen; live match 809 (event L) opens
        // match details. Each carries game_id, event and a title built from team short codes.
        row(list, 10).performClick();
        assertOpened(MatchDetailsActivityUpcoming.class, "810", "U", "DFA vs HRH");
        row(list, 9).performClick();
        assertOpened(MatchDetailsActivity.class, "809", "L", "RRA vs CCH");
    }

    @Test
    public void refreshOfflineShowsRetryDialogAndRetryReplacesTheList() throws Exception {
        SwipeRefreshLayout swipe = tab.findViewById(R.id.swipeRefresh);
        AlertDialog dialog = pullOffline(swipe);
        // One upcoming match with a +05:30 start time; the row shows the same clock time followed
        // by (IST).
        feed.serve(TOURNAMENT, "{\"matches\":[{\"game_id\":\"901\",\"event_name\":\"Final\",\"event_state\":\"U\","
                + "\"start_date\":\"2025-02-01T19:30:00+05:30\",\"participants\":["
                + "{\"id\":\"28\",\"name\":\"Coastal Chargers\"},{\"id\":\"31\",\"name\":\"Desert Falcons\"}]}]}");
        FeedRule.online();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for the spinner to stop as well, so the single item comes from the retried fetch.
        Looping.until(() -> list.getAdapter().getItemCount() == 1 && !swipe.isRefreshing());
        assertEquals("Final | Upcoming | Coastal Chargers | Desert Falcons | 2025-02-01 19:30:00 (IST)", texts(row(list, 0)));
    }

    @Test
    public void anEmptyRefreshEmptiesTheListAndEndsTheLoading() throws Exception {
        SwipeRefreshLayout swipe = tab.findViewById(R.id.swipeRefresh);
        // An empty matches array must still end the refresh and hide the progress bar, not leave
        // the loading state on.
        feed.serve(TOURNAMENT, "{\"matches\": []}");
        pull(swipe);
        // Checks children too, since old rows can stay laid out until the next layout pass.
        Looping.until(() -> !swipe.isRefreshing() && list.getChildCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, tab.findViewById(R.id.progressBar).getVisibility());
    }

    private void assertOpened(Class<?> screen, String gameId, String event, String title) {
        // Views.opened gives the intent started for that screen class, and the three extras are
        // then compared with the expected values.
        Intent intent = opened(main, screen);
        assertEquals(gameId, intent.getStringExtra("game_id"));
        assertEquals(event, intent.getStringExtra("event"));
        assertEquals(title, intent.getStringExtra("title"));
    }

    /** The list's own view of a row, scrolled into sight. */
    static View row(RecyclerView list, int position) {
        // Scrolls, then idles the main looper so a layout pass binds the row; without it,
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Goes offline and pulls to refresh: the No Internet dialog must show (FeedRule.online() restores). */
    static AlertDialog pullOffline(SwipeRefreshLayout swipe) throws Exception {
        // The caller must call FeedRule.online() before retrying, or the retried fetch stays
        // offline.
        FeedRule.offline();
        pull(swipe);
        // Takes the most recent AlertDialog Robolectric recorded, which must be the showing No
        // Internet dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet access", shadowOf(dialog).getTitle().toString());
        return dialog;
    }
}

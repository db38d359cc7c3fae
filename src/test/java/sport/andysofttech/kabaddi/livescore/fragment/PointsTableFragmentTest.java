/*
 * Opens MainActivity, taps the Rank tool and waits until the points table has loaded and laid out
 * its rows, then checks those rows against standings that FeedRule serves. One test checks the
 * layout: zone header rows, team rows with a (Q) mark and striped backgrounds. The other goes
 * offline and pulls to refresh, which brings up the No Internet dialog. It then serves a
 * replacement standings body, goes back online and taps retry. The row and pullOffline helpers
 * come from ScheduleFragmentTest by static import.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sport.andysofttech.kabaddi.livescore.feed.Views.texts;
import static sport.andysofttech.kabaddi.livescore.fragment.ScheduleFragmentTest.*;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sport.andysofttech.kabaddi.livescore.FeedRule;
import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.activity.MainActivity;
import sport.andysofttech.kabaddi.livescore.feed.Looping;

/** The Rank tab of MainActivity against the feed stand-in's standings of season 8. */
@RunWith(RobolectricTestRunner.class)
public class PointsTableFragmentTest {

    /**
     * A new rule per test, so a body served with feed.serve in one test does not carry over to the
     * next.
     */
    @Rule
    public FeedRule feed = new FeedRule();
    private MainActivity main;
    private View tab;
    private RecyclerView list;

    @Before
    public void openRankTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.toolRank).performClick();
        tab = main.findViewById(R.id.pointsTableFM);
        list = tab.findViewById(R.id.rviewPointsTable);
        // Both conditions are needed: the adapter can hold items before the RecyclerView has laid
        // out any children, and the assertions read rows from their laid-out views.
        Looping.until(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
    }

    @Test
    public void zoneHeadersThenTeamRowsWithQualifiedMarkAndStripesByPosition() {
        // Six items: a header and two teams for each of the two zones.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Zone A", texts(row(list, 0)));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.view).getVisibility());
        assertEquals("1 | Coastal Chargers (Q) | 4 | 2 | 1 | 1 | 14", texts(row(list, 1)));
        assertEquals("2 | Highland Rhinos | 4 | 2 | 2 | 0 | 11", texts(row(list, 2)));
        assertEquals("Zone B", texts(row(list, 3)));
        assertEquals(View.VISIBLE, row(list, 3).findViewById(R.id.view).getVisibility());
        assertEquals("1 | Desert Falcons (Q) | 4 | 3 | 0 | 1 | 18", texts(row(list, 4)));
        assertEquals("2 | River Rangers | 4 | 0 | 4 | 0 | 1", texts(row(list, 5)));
        // The stripe follows the team's position inside its zone, not the adapter index. Row 1
        // (position 1) and row 4 (position 1, even index) are both striped, while row 2 (position
        // 2) has no colour (0).
        int striped = main.getResources().getColor(R.color.itemBG);
        assertEquals(striped, background(row(list, 1)));
        assertEquals(0, background(row(list, 2)));
        assertEquals(striped, background(row(list, 4)));
    }

    @Test
    public void refreshOfflineShowsRetryDialogAndRetryReplacesTheTable() throws Exception {
        SwipeRefreshLayout swipe = tab.findViewById(R.id.swipeRefresh);
        // pullOffline leaves the feed offline with the retry dialog showing, so the new body can
        // be served before the retry reaches it.
        AlertDialog dialog = pullOffline(swipe);
        // one unnamed group: no zone header, its teams follow directly
        feed.serve("sifeeds/kabaddi/live/json/8_standing.json", "{\"standings\":{\"groups\":[{\"id\":\"1\",\"name\":\"\",\"teams\":{\"team\":["
                + "{\"team_id\":\"31\",\"team_name\":\"Desert Falcons\",\"position\":\"1\",\"played\":\"5\",\"wins\":\"4\","
                + "\"lost\":\"0\",\"tied\":\"1\",\"points_scored\":\"23\",\"is_qualified\":false}]}}]}}");
        // Must come before the retry click, or the retried fetch would fail again.
        FeedRule.online();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Also waits for the refresh spinner to stop, so the count reflects the retried fetch
        // rather than the old table.
        Looping.until(() -> list.getAdapter().getItemCount() == 1 && !swipe.isRefreshing());
        // A group with an empty name gets no header, and is_qualified false drops the (Q), so the
        // single team is row 0.
        assertEquals("1 | Desert Falcons | 5 | 4 | 0 | 1 | 23", texts(row(list, 0)));
    }

    /**
     * Reads the colour of llItem's background; the cast throws if that background is not a
     * ColorDrawable.
     */
    private static int background(View row) {
        return ((ColorDrawable) row.findViewById(R.id.llItem).getBackground()).getColor();
    }
}

/*
 * Robolectric tests of MatchDetailsActivity, opened with the title, game_id and event extras its
 * callers pass. Each test opens the activity through open() and waits with Looping.until for the
 * async fetch to change the status text before checking any view. serve() rewrites a stored match
 * JSON with literal replacements and serves the result under the same id or a new one, so refresh,
 * resume and retry each see different data. The markers overloads compare court panels as lists of
 * drawable resource ids. assertLeads, assertTeam and shared are also used by
 * MatchDetailsActivityUpcomingTest.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sport.andysofttech.kabaddi.livescore.feed.Views.opened;
import static sport.andysofttech.kabaddi.livescore.feed.Views.pull;
import static sport.andysofttech.kabaddi.livescore.feed.Views.text;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import sport.andysofttech.kabaddi.livescore.FeedRule;
import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.feed.Looping;

/** The match screen as the home slider and the schedule open it (title, game_id, event). */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailsActivityTest {

    @Rule
    public FeedRule feed = new FeedRule();

    @Test
    public void liveMatchShowsCourtsAndCommentaryAndFetchesAgainOnRefreshAndResume() throws Exception {
        // The live case uses event L. The controller is kept so the test can pause and resume the
        // activity later.
        ActivityController<MatchDetailsActivity> controller = open("RRA vs CCH", "809", "L");
        MatchDetailsActivity a = controller.get();
        // Until the fetch lands, the views hold the layout's initial text, so every check waits on
        // the status.
        Looping.until(() -> text(a, R.id.txtMatchStatus).equals("Match In Progress"));
        assertEquals("RRA vs CCH", text(a, R.id.txtTitle));
        assertEquals("Match 9", text(a, R.id.txtMatchNo));
        // A two-word team name is split onto two lines.
        assertEquals("River\nRangers", text(a, R.id.txtTeam1Name));
        assertEquals("20:00 (IST)", text(a, R.id.txtMatchStartTime));
        assertEquals("Delta Kabaddi Arena", text(a, R.id.txtMatchVenue));
        assertEquals("River Rangers won the toss and chose to raid", text(a, R.id.txtToss));
        // Only the live status label is checked for a running animation here.
        assertNotNull(a.findViewById(R.id.txtMatchStat).getAnimation());
        assertEquals(View.GONE, a.findViewById(R.id.llPOM).getVisibility());
        // Each court panel has seven markers: court 1 has 5 filled, court 2 has 6.
        assertEquals(markers(5), markers(a, R.id.llCourt1));
        assertEquals(markers(6), markers(a, R.id.llCourt2));
        // Team 2 leads 23 to 21, as the share text below also shows.
        assertLeads(a, R.id.txtTeam2Score, R.id.txtTeam1Score);

        RecyclerView list = a.findViewById(R.id.rviewCommentary);
        // There are 8 commentary items. Row 0 hides the Do or Die tag and row 1 shows it.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.txtDoOrDie).getVisibility());
        assertEquals("Do or Die", text(list.getChildAt(1), R.id.txtDoOrDie));
        // The team picture in a commentary row opens the same team details, id 30, as tapping
        // llTeam1.
        list.getChildAt(1).findViewById(R.id.imgTeamPic).performClick();
        assertTeam(a, "River Rangers", "30");
        a.findViewById(R.id.llTeam1).performClick();
        assertTeam(a, "River Rangers", "30");
        a.findViewById(R.id.llTeam2).performClick();
        assertTeam(a, "Coastal Chargers", "28");
        a.findViewById(R.id.imgShare).performClick();
        assertTrue(shared(a).contains("\nMatch 9\nLive Now\nRiver Rangers  Vs  Coastal Chargers"
                + "\nRiver Rangers = 21\nCoastal Chargers = 23\n"));

        // The replacements are exact substrings, so they must match the data file's spacing. Team
        // 1 goes to 25 and court 1 to 2 filled markers.
        serve("809", "809", "\"team1_score\": \"21\"", "\"team1_score\": \"25\"", "\"team1_court\": 5", "\"team1_court\": 2");
        // After the pulled refresh, team 1 leads 25 to 23 and the refreshing spinner is cleared.
        pull(a.findViewById(R.id.swipeRefresh));
        Looping.until(() -> text(a, R.id.txtTeam1Score).equals("25"));
        assertEquals(markers(2), markers(a, R.id.llCourt1));
        assertLeads(a, R.id.txtTeam1Score, R.id.txtTeam2Score);
        assertFalse(((SwipeRefreshLayout) a.findViewById(R.id.swipeRefresh)).isRefreshing());

        // Only a fetch on resume can bring the score 27, so this checks that pause then resume
        // fetches again.
        serve("809", "809", "\"team1_score\": \"21\"", "\"team1_score\": \"27\"");
        controller.pause().resume();
        Looping.until(() -> text(a, R.id.txtTeam1Score).equals("27"));
    }

    @Test
    public void resultShowsResultAndPlayerOfTheMatchUnlessItHasNone() throws Exception {
        MatchDetailsActivity a = open("CCH vs HRH", "801", "R").get();
        Looping.until(() -> text(a, R.id.txtMatchStatus).equals("Match Complete"));
        assertEquals("Coastal Chargers won by 7 points", text(a, R.id.txtMatchResult));
        assertEquals(View.VISIBLE, a.findViewById(R.id.txtMatchResult).getVisibility());
        // A result hides the court panel.
        assertEquals(View.GONE, a.findViewById(R.id.llCourt).getVisibility());
        // 48 to 41, so team 1 gets the leading color.
        assertLeads(a, R.id.txtTeam1Score, R.id.txtTeam2Score);
        assertEquals(View.VISIBLE, a.findViewById(R.id.llPOM).getVisibility());
        assertEquals("Dev Rathore", text(a, R.id.txtPlayerName));
        // The player-of-the-match row opens the profile with its player_id, 2802.
        a.findViewById(R.id.llPOM).performClick();
        Intent profile = opened(a, PlayerProfileActivity.class);
        assertEquals("2802", profile.getStringExtra("player_id"));
        a.findViewById(R.id.imgShare).performClick();
        assertTrue(shared(a).contains("\nMatch 1\nMatch Completed\nCoastal Chargers  Vs  Highland Rhinos"
                + "\nCoastal Chargers = 48\nHighland Rhinos = 41\nCoastal Chargers won by 7 points\n"));

        // no player of the match, and a one-word team name
        serve("899", "801", "\"pom_id\": \"2802\"", "\"pom_id\": \"\"", "\"pom_name\": \"Dev Rathore\"", "\"pom_name\": \"\"",
                "\"team1_name\": \"Coastal Chargers\"", "\"team1_name\": \"Chargers\"");
        // The new id 899 serves the edited copy while 801 stays as stored. With an empty pom_id
        // and pom_name, the POM row is hidden.
        MatchDetailsActivity none = open("CCH vs HRH", "899", "R").get();
        Looping.until(() -> text(none, R.id.txtMatchStatus).equals("Match Complete"));
        assertEquals(View.GONE, none.findViewById(R.id.llPOM).getVisibility());
        // The one-word name stays on one line, while team 2's two-word name is still split.
        assertEquals("Chargers", text(none, R.id.txtTeam1Name));
        assertEquals("Highland\nRhinos", text(none, R.id.txtTeam2Name));
    }

    @Test
    public void offlineAndUnreadableResponseDialogsFetchAgain() throws Exception {
        // Going offline before opening makes the first fetch raise the No Internet dialog.
        FeedRule.offline();
        MatchDetailsActivity a = open("CCH vs HRH", "898", "R").get();
        AlertDialog offline = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet access", shadowOf(offline).getTitle().toString());

        FeedRule.online();
        // The positive button fetches again. Nothing has been served for 898 yet, so this fetch
        // produces the second dialog.
        offline.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait ends when a different dialog becomes the latest.
        Looping.until(() -> ShadowAlertDialog.getLatestAlertDialog() != offline);
        AlertDialog bad = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Something went wrong.", shadowOf(bad).getTitle().toString());

        // An unchanged copy of 801 is served as 898, so the next retry succeeds.
        serve("898", "801");
        bad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Looping.until(() -> text(a, R.id.txtMatchStatus).equals("Match Complete"));
    }

    /**
     * setup() takes the activity through create and resume. The controller is returned so tests
     * can pause and resume it.
     */
    private static ActivityController<MatchDetailsActivity> open(String title, String gameId, String event) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailsActivity.class);
        intent.putExtra("game_id", gameId);
        intent.putExtra("event", event);
        intent.putExtra("title", title);
        return Robolectric.buildActivity(MatchDetailsActivity.class, intent).setup();
    }

    /** Serves match id from match from's data file, with (old, new) replacements. */
    private void serve(String id, String from, String... replacements) throws Exception {
        String json = FeedRule.data("cric/MatchSingleKabaddi/" + from + ".json");
        // Replacements are read in (old, new) pairs; an odd count throws on the last index.
        for (int i = 0; i < replacements.length; i += 2) {
            json = json.replace(replacements[i], replacements[i + 1]);
        }
        feed.serve("cric/MatchSingleKabaddi/" + id + ".json", json);
    }

    /**
     * The expected panel has seven markers with the first filled ones drawn as ic_button. For
     * example, markers(5) gives five ic_button then two ic_circle_shape.
     */
    private static List<Integer> markers(int filled) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            ids.add(i < filled ? R.drawable.ic_button : R.drawable.ic_circle_shape);
        }
        return ids;
    }

    /**
     * Reads every child, so a panel with other than seven markers also fails the comparison.
     */
    private static List<Integer> markers(Activity a, int court) {
        LinearLayout panel = a.findViewById(court);
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < panel.getChildCount(); i++) {
            ids.add(shadowOf(((ImageView) panel.getChildAt(i)).getDrawable()).getCreatedFromResId());
        }
        return ids;
    }

    /**
     * The leader's score is in colorPrimary and the other score in loseColor.
     */
    static void assertLeads(Activity a, int leader, int other) {
        assertEquals(a.getColor(R.color.colorPrimary), ((TextView) a.findViewById(leader)).getCurrentTextColor());
        assertEquals(a.getColor(R.color.loseColor), ((TextView) a.findViewById(other)).getCurrentTextColor());
    }

    static void assertTeam(Activity a, String title, String teamId) {
        Intent team = opened(a, TeamDetailsActivity.class);
        assertEquals(title, team.getStringExtra("title"));
        assertEquals(teamId, team.getStringExtra("team_id"));
    }

    /** The text of the share chooser the activity started last. */
    static String shared(Activity a) {
        // getNextStartedActivity removes the intent, so each call must follow exactly one share
        // click.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }
}

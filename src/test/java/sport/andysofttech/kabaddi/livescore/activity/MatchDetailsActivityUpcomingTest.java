/*
 * Robolectric tests of MatchDetailsActivityUpcoming, opened with the same game_id, event and title
 * extras. Besides the match data it reads the tournament feed at TOURNAMENT. The live score tests
 * rewrite that feed, not the match file, to change team 1's score. While a live match is shown,
 * refreshTimer is set on resume and cleared on pause, and refreshTask performs one refresh when
 * run. Team, share and color checks reuse the helpers from MatchDetailsActivityTest.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sport.andysofttech.kabaddi.livescore.activity.MatchDetailsActivityTest.assertLeads;
import static sport.andysofttech.kabaddi.livescore.activity.MatchDetailsActivityTest.assertTeam;
import static sport.andysofttech.kabaddi.livescore.activity.MatchDetailsActivityTest.shared;
import static sport.andysofttech.kabaddi.livescore.feed.Views.opened;
import static sport.andysofttech.kabaddi.livescore.feed.Views.pull;
import static sport.andysofttech.kabaddi.livescore.feed.Views.text;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import sport.andysofttech.kabaddi.livescore.FeedRule;
import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.feed.Looping;

/** The match screen the slider and the schedule open for a match by its game_id. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailsActivityUpcomingTest {

    /**
     * The whole path, query string included, is the name under which FeedRule serves and stores
     * this feed.
     */
    private static final String TOURNAMENT = "sifeeds/multisport/methodtype=3&client=25&sport=3&league=0"
            + "&timezone=0530&language=en&tournament=49.json";

    @Rule
    public FeedRule feed = new FeedRule();

    @Test
    public void upcomingMatchShowsTeamsTopPlayersAndTeamNews() throws Exception {
        MatchDetailsActivityUpcoming a = open("DFA vs HRH", "810", "U").get();
        RecyclerView news = a.findViewById(R.id.rviewNews);
        // Waits for the news list to fill before checking anything.
        Looping.until(() -> news.getAdapter().getItemCount() > 0);
        assertEquals("DFA vs HRH", text(a, R.id.txtTitle));
        // The match number carries the date, and the start time includes seconds.
        assertEquals("Match 10, Jan 12", text(a, R.id.txtMatchNo));
        assertEquals("Desert\nFalcons", text(a, R.id.txtTeam1Name));
        assertEquals("20:00:00 (IST)", text(a, R.id.txtMatchStartTime));
        assertEquals("Oasis Indoor Hall", text(a, R.id.txtMatchVenue));
        assertEquals("Upcoming", text(a, R.id.txtMatchStatus));
        // An upcoming match shows the Upcoming label and hides the score row.
        assertEquals(View.VISIBLE, a.findViewById(R.id.txtUpcoming).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.llScore).getVisibility());

        assertEquals(View.VISIBLE, a.findViewById(R.id.llPlayerMatch).getVisibility());
        assertEquals("Desert Falcons (Top Player)", text(a, R.id.txtTeam1));
        assertEquals("Lokesh\nYadav", text(a, R.id.txtPlayerName1));
        assertEquals("Top Raider", text(a, R.id.txtPosition1));
        assertEquals("Ritesh\nBhandari", text(a, R.id.txtPlayerName4));
        int[] players = {R.id.llPlayer1, R.id.llPlayer2, R.id.llPlayer3, R.id.llPlayer4};
        String[] ids = {"3102", "3103", "2901", "2903"};
        // Each of the four top-player rows opens a profile with its own player_id, in the order of
        // ids.
        for (int i = 0; i < players.length; i++) {
            a.findViewById(players[i]).performClick();
            Intent profile = opened(a, PlayerProfileActivity.class);
            assertEquals(ids[i], profile.getStringExtra("player_id"));
        }

        // Items for the league (3) and both teams (2 each): seven match, five are shown.
        assertEquals(5, news.getAdapter().getItemCount());
        assertEquals("Season 8 reaches its second round", text(news.getChildAt(0), R.id.txt_title_desc));

        a.findViewById(R.id.llTeam1).performClick();
        assertTeam(a, "Desert Falcons", "31");
        a.findViewById(R.id.llTeam2).performClick();
        assertTeam(a, "Highland Rhinos", "29");
        a.findViewById(R.id.imgShare).performClick();
        assertTrue(shared(a).startsWith("\nPro Kabaddi League Season 7, 2019\nMatch 10\nDesert Falcons  Vs  Highland Rhinos\n"));
    }

    @Test
    public void liveMatchRefreshesOnItsTimerWhileShownAndOnPull() throws Exception {
        ActivityController<MatchDetailsActivityUpcoming> controller = open("RRA vs CCH", "809", "L");
        MatchDetailsActivityUpcoming a = controller.get();
        // The first score is 21, with team 2 ahead.
        Looping.until(() -> text(a, R.id.txtTeam1Score).equals("21"));
        assertEquals("Live", text(a, R.id.txtMatchStat));
        assertLeads(a, R.id.txtTeam2Score, R.id.txtTeam1Score);
        // The timer exists while a live match is resumed.
        assertNotNull(a.refreshTimer);

        serveTournament("\"value\": \"21\"", "\"value\": \"28\"");
        // Runs one refresh directly instead of waiting out the timer.
        a.refreshTask.run();
        Looping.until(() -> text(a, R.id.txtTeam1Score).equals("28"));
        assertLeads(a, R.id.txtTeam1Score, R.id.txtTeam2Score);

        controller.pause();
        // Pause clears the timer. It is recreated on resume, possibly later, hence the wait.
        assertNull(a.refreshTimer);
        controller.resume();
        Looping.until(() -> a.refreshTimer != null);

        serveTournament("\"value\": \"21\"", "\"value\": \"30\"");
        // A pull refreshes from the tournament feed as well, raising team 1 to 30.
        pull(a.findViewById(R.id.swipeRefresh));
        Looping.until(() -> text(a, R.id.txtTeam1Score).equals("30"));
        // Leaves the activity paused, which clears refreshTimer as checked above.
        controller.pause();
    }

    @Test
    public void offlineDialogRetriesAndResultIsShown() {
        FeedRule.offline();
        MatchDetailsActivityUpcoming a = open("CCH vs HRH", "801", "R").get();
        AlertDialog offline = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet access", shadowOf(offline).getTitle().toString());

        FeedRule.online();
        // The retry succeeds now that the feed is back online. The 48 to 41 result is shown and
        // team 1 gets the leading color.
        offline.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Looping.until(() -> text(a, R.id.txtMatchResult).equals("Coastal Chargers won by 7 points"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.txtMatchResult).getVisibility());
        assertLeads(a, R.id.txtTeam1Score, R.id.txtTeam2Score);
    }

    @Test
    public void oneWordNamesStayOnOneLineAndAnEmptyTournamentEndsTheLoading() throws Exception {
        // One-word player and team names must stay on one line, while two-word names are still
        // split.
        feed.serve(TOURNAMENT, FeedRule.data(TOURNAMENT).replace("Lokesh Yadav", "Lokesh").replace("Desert Falcons", "Falcons"));
        MatchDetailsActivityUpcoming a = open("DFA vs HRH", "810", "U").get();
        Looping.until(() -> text(a, R.id.txtPlayerName1).equals("Lokesh"));
        assertEquals("Falcons", text(a, R.id.txtTeam1Name));
        assertEquals("Highland\nRhinos", text(a, R.id.txtTeam2Name));

        // With an empty matches array nothing is shown, but loading must still end: the progress
        // bar is gone and the spinner has stopped.
        feed.serve(TOURNAMENT, "{\"matches\": []}");
        MatchDetailsActivityUpcoming empty = open("DFA vs HRH", "810", "U").get();
        Looping.until(() -> empty.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertFalse(empty.swipeRefresh.isRefreshing());
    }

    private static ActivityController<MatchDetailsActivityUpcoming> open(String title, String gameId, String event) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchDetailsActivityUpcoming.class);
        intent.putExtra("game_id", gameId);
        intent.putExtra("event", event);
        intent.putExtra("title", title);
        return Robolectric.buildActivity(MatchDetailsActivityUpcoming.class, intent).setup();
    }

    private void serveTournament(String old, String replacement) throws Exception {
        // String.replace changes every occurrence of old in the feed, not just the first.
        feed.serve(TOURNAMENT, FeedRule.data(TOURNAMENT).replace(old, replacement));
    }
}

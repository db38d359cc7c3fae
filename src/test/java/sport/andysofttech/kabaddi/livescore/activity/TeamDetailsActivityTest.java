/*
 * Covers the Team tab's grid and TeamDetailsActivity for one team, Desert Falcons. Before each
 * test it rewrites the mapping and team files that FeedRule serves, so there is a third season and
 * its figures differ from Season 8's. It then opens MainActivity, taps the grid's fourth team and
 * builds the details screen from the Intent that tap started. The tests move between the Info,
 * Squad and Stats tabs by clicking the TabLayout's tab views, then idle the main looper so the
 * pages can react. Info and squad, season switching after a tab round trip, and pages that are
 * detached and attached again are each checked.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sport.andysofttech.kabaddi.livescore.feed.Views.opened;
import static sport.andysofttech.kabaddi.livescore.feed.Views.text;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sport.andysofttech.kabaddi.livescore.FeedRule;
import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.feed.Looping;
import sport.andysofttech.kabaddi.livescore.fragment.TeamFragment;
import sport.andysofttech.kabaddi.livescore.fragment.TeamSquadFragment;
import sport.andysofttech.kabaddi.livescore.fragment.TeamSeasonStatsFragment;

/** The Team tab's grid, and the team details screen it opens (Desert Falcons, 31). */
@RunWith(RobolectricTestRunner.class)
public class TeamDetailsActivityTest {

    /**
     * Path of the team file the details screen reads; setUp serves a changed copy of it.
     */
    static final String TEAM = "sifeeds/kabaddi/static/json/31_team.json";
    /**
     * The season filter list in this file feeds the season spinners, so adding a season here adds
     * a spinner entry.
     */
    static final String MAPPING = "static-assets/app_data/new/mapping.json";

    @Rule
    public FeedRule feed = new FeedRule();
    private MainActivity main;
    private TeamDetailsActivity details;

    @Before
    public void openTeamFromTeamTab() throws Exception {
        // a third season, 7; the team's "All Seasons" (series 0) and season 7 numbers differ from its
        // season 8 ones
        JsonObject mapping = JsonParser.parseString(FeedRule.data(MAPPING)).getAsJsonObject();
        // A season is appended to leaderboardSeasonFilter; the Stats tab then offers three
        // seasons.
        mapping.getAsJsonArray("leaderboardSeasonFilter")
                .add(JsonParser.parseString("{\"id\": \"7\", \"name\": \"Season 7\"}"));
        feed.serve(MAPPING, mapping.toString());
        JsonObject team = JsonParser.parseString(FeedRule.data(TEAM)).getAsJsonObject();
        // The first over_all_stats entry is the "All Seasons" one; its counts are raised so they
        // can be told apart from Season 8's.
        JsonObject all = team.getAsJsonArray("over_all_stats").get(0).getAsJsonObject();
        all.addProperty("matches", "20");
        all.addProperty("wins", "11");
        // A deep copy keeps the two entries separate, so changing season 7's numbers leaves "All
        // Seasons" at 20 and 11.
        JsonObject seven = all.deepCopy();
        seven.addProperty("series_id", "7");
        seven.addProperty("matches", "16");
        seven.addProperty("wins", "5");
        team.getAsJsonArray("over_all_stats").add(seven);
        feed.serve(TEAM, team.toString());

        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The toolNews button opens the Team tab; its grid has four teams in the test data.
        main.findViewById(R.id.toolNews).performClick();
        RecyclerView grid = main.findViewById(R.id.teamFM).findViewById(R.id.rviewTeams);
        Looping.until(() -> grid.getChildCount() == 4);
        assertEquals("Coastal Chargers", text(grid.getChildAt(0), R.id.txtTeamTitle));
        assertEquals("Desert Falcons", text(grid.getChildAt(3), R.id.txtTeamTitle));
        // Three seasons shows that the mapping change reached TeamFragment's static list; index 1
        // is Season 8.
        assertEquals(3, TeamFragment.seasons.size());
        assertEquals("Season 8", TeamFragment.seasons.get(1).name);

        grid.getChildAt(3).performClick();
        Intent intent = opened(main, TeamDetailsActivity.class);
        // Cleared before the screen is built, so the later check of "31" proves this screen set
        // it.
        TeamDetailsActivity.teamId = null;
        details = Robolectric.buildActivity(TeamDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void teamTapOpensDetailsWithInfoAndSquadAndSquadTapOpensProfile() {
        assertEquals("Desert Falcons", text(details, R.id.txtTitle));
        assertEquals("31", TeamDetailsActivity.teamId);
        Looping.until(() -> text(details, R.id.txtCity).equals("Sandhill"));
        assertEquals("Desert Falcons", text(details, R.id.txtTeamName));
        assertEquals("Oasis Indoor Hall", text(details, R.id.txtVenue));
        assertEquals("The Desert Falcons fly in from Sandhill and host games at the Oasis Indoor Hall.\n"
                + "Their raiding unit scores heavily in the last minutes.", text(details, R.id.txtTeamDetails).trim());

        select(1);
        RecyclerView squad = details.findViewById(R.id.rviewTeamSquad);
        // The adapter has all five players, but the wait also needs at least two rows laid out
        // before it can read them.
        Looping.until(() -> squad.getAdapter().getItemCount() == 5 && squad.getChildCount() >= 2);
        View captain = squad.getChildAt(0);
        assertEquals("Rajat", text(captain, R.id.player_first_name));
        assertEquals("Singh Chauhan", text(captain, R.id.player_second_name));
        assertEquals(View.VISIBLE, captain.findViewById(R.id.captain).getVisibility());
        assertEquals("Lokesh", text(squad.getChildAt(1), R.id.player_first_name));
        assertEquals("Yadav", text(squad.getChildAt(1), R.id.player_second_name));
        assertEquals(View.GONE, squad.getChildAt(1).findViewById(R.id.captain).getVisibility());

        squad.getChildAt(1).performClick();
        Intent profile = opened(details, PlayerProfileActivity.class);
        assertEquals("3102", profile.getStringExtra("player_id"));
    }

    @Test
    public void statsTabShowsSeasonEightFirstAndTheChosenSeasonsCountsAndBarsAfterATabRoundTrip() {
        select(2);
        Looping.until(() -> text(details, R.id.txt_total_match_count).equals("4"));
        Spinner seasons = details.findViewById(R.id.spinner_season);
        assertEquals("Season 8", seasons.getSelectedItem());
        assertEquals(3, seasons.getCount());
        // Season 8 has 3 wins in 4 matches, and the win bar uses those numbers as max and
        // progress.
        assertEquals("3", text(details, R.id.txt_win_match));
        assertBar(R.id.pb_win_match, 4, 3);
        assertBar(R.id.pb_successful_raid, 179, 82);

        // Stats, Info, Stats again: the page keeps its three seasons
        select(0);
        // Going to Info and back to Stats builds the Stats page again, and the spinner must still
        // hold three seasons, not a second copy of the list.
        select(2);
        Spinner again = details.findViewById(R.id.spinner_season);
        assertEquals(3, again.getCount());
        // Spinner positions follow the list order ("All Seasons", Season 8, Season 7), so position
        // 0 shows 20 and 11, position 2 shows 16 and 5, and position 1 goes back to 4 and 3.
        assertSeason(again, 0, "20", "11");
        assertSeason(again, 2, "16", "5");
        assertSeason(again, 1, "4", "3");
        assertBar(R.id.pb_successful_raid, 179, 82);
    }

    @Test
    public void squadAndStatsPagesMadeAgainKeepOneCopyOfTheirLists() {
        // Both pages must have loaded before they are rebuilt; otherwise the counts below could be
        // checked against a first load.
        Looping.until(() -> page(TeamSquadFragment.class).findViewById(R.id.progressBar).getVisibility() == View.GONE
                && text(details, R.id.txt_total_match_count).equals("4"));
        // as the pager does with a page it lets go of and takes back
        FragmentManager fragments = details.getSupportFragmentManager();
        for (Fragment page : fragments.getFragments()) {
            // Detaching and attaching each fragment makes its view again, so a page that added its
            // data on each new view would show doubled lists.
            fragments.beginTransaction().detach(page).commitNow();
            fragments.beginTransaction().attach(page).commitNow();
        }
        View squad = page(TeamSquadFragment.class);
        Looping.until(() -> squad.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // Five players are still there, not ten, after the squad page is made again.
        assertEquals(5, ((RecyclerView) squad.findViewById(R.id.rviewTeamSquad)).getAdapter().getItemCount());
        assertEquals(3, ((Spinner) page(TeamSeasonStatsFragment.class).findViewById(R.id.spinner_season)).getCount());
    }

    private View page(Class<? extends Fragment> type) {
        for (Fragment page : details.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        // Fails the test by name when the pager holds no fragment of that type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private void assertSeason(Spinner seasons, int position, String matches, String wins) {
        seasons.setSelection(position);
        // The spinner's selection listener runs on the main looper, so the looper is idled before
        // the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(matches, text(details, R.id.txt_total_match_count));
        assertEquals(wins, text(details, R.id.txt_win_match));
        assertBar(R.id.pb_win_match, Integer.parseInt(matches), Integer.parseInt(wins));
    }

    private void select(int page) {
        TabLayout tabs = details.findViewById(R.id.teamTabs);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(page).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks max before progress, because a bar's progress is capped at its max.
     */
    private void assertBar(int id, int max, int progress) {
        ProgressBar bar = details.findViewById(id);
        assertEquals(max, bar.getMax());
        assertEquals(progress, bar.getProgress());
    }
}

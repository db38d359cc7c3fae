/*
 * Shows one player's profile and per-season statistics for the player named by the player_id
 * intent extra. onCreate copies the seasons from the static TeamFragment.seasons into local
 * SeasonPlayer entries, which feed a season spinner. It then calls checkInternet, which either
 * requests the profile through ApiClient or shows a retry dialog. The reply goes to
 * PlayerProfileResponseListener, constructed with this activity. showSeasonStats searches
 * playerStats for the season at a spinner position and fills the stat TextViews. A counter in
 * onItemSelected skips the first selection event.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.adapter.PlayerJourneyAdapter;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.fragment.TeamFragment;
import sport.andysofttech.kabaddi.livescore.model.PlayerStats;
import sport.andysofttech.kabaddi.livescore.model.SeasonPlayer;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;
import com.alertdialog.lib.AlertDialogBox;

public class PlayerProfileActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, PopupMenu.OnMenuItemClickListener {
    String tag = PlayerProfileActivity.class.getSimpleName();
    ImageView backImage, moreImage, playerImage;
    TextView playerNameText, playerPositionText, nationalityText, dobText;
    SpinKitView progressBar;
    Spinner seasonSpinner;
    TextView matchPlayedText, totalPointsText, mostPointsText, notOutText, totalRaidsText, raidStrikeRateText, superRaidsText;
    TextView super10sText, totalRaidPointsText, averageRaidsText;
    TextView totalTacklesText, tackleStrikeRateText, superTacklesText, high5sText, totalTacklePointsText, averageTacklesText;
    RecyclerView journeyRecyclerView;
    ArrayList<PlayerStats> playerStats = new ArrayList<>();
    ArrayList<SeasonPlayer> seasonPlayers = new ArrayList<>();
    PlayerJourneyAdapter journeyAdapter;
    String playerId;
    private ArrayAdapter seasonAdapter;
    ArrayList<String> seasonNames = new ArrayList<>();
    int spinnerCallCount = 0;

    /**
     * Scans playerStats for an entry whose series_id equals the id of seasonPlayers at the given
     * position. A match fills every stat view and ends the loop. Each non-matching entry before
     * the match writes "0" into all views, so a later match overwrites the zeros. For example,
     * with series ids [A, B] and season B selected, i=0 zeroes the views and i=1 fills them. If
     * playerStats is empty, nothing is written and the previous values stay. An out-of-range
     * position or a null series_id throws, and the exception is caught and printed.
     */
    public void showSeasonStats(int position) {
        try {
            for (int i = 0; i < playerStats.size(); i++) {
                if (playerStats.get(i).series_id.equals(seasonPlayers.get(position).id)) {
                    Log.e(tag, "ID : " + playerStats.get(i).series_id);
                    Log.e(tag, "ID : " + seasonPlayers.get(position).id);
                    // The progress bar is hidden only when a matching season is found; the
                    // zero-filling branch leaves it as it was.
                    progressBar.setVisibility(View.GONE);
                    matchPlayedText.setText(playerStats.get(i).match_played);
                    totalPointsText.setText(playerStats.get(i).points_defence_offence);
                    mostPointsText.setText(playerStats.get(i).career_best_points);
                    notOutText.setText(playerStats.get(i).not_out_percentage);

                    totalRaidsText.setText(playerStats.get(i).raids);
                    raidStrikeRateText.setText(playerStats.get(i).success_raid_percent);
                    superRaidsText.setText(playerStats.get(i).super_raids);
                    super10sText.setText(playerStats.get(i).super_10s);
                    totalRaidPointsText.setText(playerStats.get(i).total_raid_points);
                    averageRaidsText.setText(playerStats.get(i).raid_points_per_match);

                    totalTacklePointsText.setText(playerStats.get(i).total_tackle_points);
                    tackleStrikeRateText.setText(playerStats.get(i).tackle_success_rate);
                    superTacklesText.setText(playerStats.get(i).super_tackles);
                    totalTacklesText.setText(playerStats.get(i).tackles);
                    averageTacklesText.setText(playerStats.get(i).success_tackles_per_match);
                    high5sText.setText(playerStats.get(i).high_5s);
                    break;
                } else {

                    Log.e(tag, "ID else: " + playerStats.get(i).series_id);
                    Log.e(tag, "ID else: " + seasonPlayers.get(position).id);
                    matchPlayedText.setText("0");
                    totalPointsText.setText("0");
                    mostPointsText.setText("0");
                    notOutText.setText("0");

                    totalRaidsText.setText("0");
                    raidStrikeRateText.setText("0");
                    superRaidsText.setText("0");
                    super10sText.setText("0");
                    totalRaidPointsText.setText("0");
                    averageRaidsText.setText("0");

                    totalTacklesText.setText("0");
                    tackleStrikeRateText.setText("0");
                    superTacklesText.setText("0");
                    high5sText.setText("0");
                    totalTacklePointsText.setText("0");
                    averageTacklesText.setText("0");

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the profile only when NetworkUtils.isOnline reports a connection. Otherwise it
     * builds a dialog that cannot be cancelled, whose Retry button runs a PlayerProfileCallback
     * given this activity.
     */
    void checkInternet() {
        if (NetworkUtils.isOnline(this)) {
            loadPlayerProfile();
        } else {
            AlertDialogBox.Builder dialog = new AlertDialogBox.Builder(this);
            dialog.setTitle("No Internet access");
            dialog.setMessage("Check your internet connection and try again");
            dialog.setPositiveButtonText("Retry");
            dialog.setPositiveButtonColor("#223052");
            dialog.setIcon(R.drawable.no_internet);
            dialog.setCancelable(false);
            dialog.setPositiveListener(new PlayerProfileCallback(this));
            dialog.build();
        }
    }

    /**
     * The request URL is built from playerId, so playerId must be read from the intent before this
     * runs. The progress bar is hidden here only if creating or sending the request throws.
     */
    public void loadPlayerProfile() {
        progressBar.setVisibility(View.VISIBLE);
        try {
            ApiClient apiClient = new ApiClient(this);
            apiClient.sendRequest(ApiUrls.playerJsonUrl(this.playerId), null, new PlayerProfileResponseListener(this));
        } catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_profile);
        backImage = findViewById(R.id.imgBack);
        moreImage = findViewById(R.id.imgMore);
        playerImage = findViewById(R.id.imgPlayerProfile);
        playerNameText = findViewById(R.id.txtPlayerName);
        playerPositionText = findViewById(R.id.txtPlayerPosition);
        nationalityText = findViewById(R.id.txtPlayerNationality);
        dobText = findViewById(R.id.txtPlayerDOB);
        progressBar = findViewById(R.id.progressBar);
        seasonSpinner = findViewById(R.id.spinner_player);

        matchPlayedText = findViewById(R.id.txtMatchPlayed);
        totalPointsText = findViewById(R.id.txtTotalPoint);
        mostPointsText = findViewById(R.id.txtMostPoint);
        notOutText = findViewById(R.id.txtNotout);
        totalRaidsText = findViewById(R.id.txtTotalRaids);
        raidStrikeRateText = findViewById(R.id.txtRaidStrikeRate);
        superRaidsText = findViewById(R.id.txtNoOfSuperRaids);
        super10sText = findViewById(R.id.txtSuper10s);
        totalRaidPointsText = findViewById(R.id.txtTotalRaidPoints);
        averageRaidsText = findViewById(R.id.txtAverageRaids);

        journeyRecyclerView = findViewById(R.id.rviewJourney);

        totalTacklesText = findViewById(R.id.txtTotalTackles);
        tackleStrikeRateText = findViewById(R.id.txtTackleStrikeRate);
        superTacklesText = findViewById(R.id.txtNoOfSuperTackles);
        high5sText = findViewById(R.id.txtHigh5s);
        totalTacklePointsText = findViewById(R.id.txtTotalTacklePoints);
        averageTacklesText = findViewById(R.id.txtAverageTackles);
        // getStringExtra returns null when the intent has no player_id extra; the value is read
        // before checkInternet uses it.
        playerId = getIntent().getStringExtra("player_id");

        // Only id and name are copied from the static TeamFragment.seasons. If that list is empty,
        // the spinner has no entries.
        for (int i = 0; i < TeamFragment.seasons.size(); i++) {
            SeasonPlayer season = new SeasonPlayer();
            season.id = TeamFragment.seasons.get(i).id;
            season.name = TeamFragment.seasons.get(i).name;
            seasonPlayers.add(season);
        }
        // seasonNames is filled index by index from seasonPlayers, so spinner position n names
        // seasonPlayers.get(n), which showSeasonStats relies on.
        for (int i = 0; i < seasonPlayers.size(); i++) {
            String name = seasonPlayers.get(i).name;
            seasonNames.add(name);
        }
        seasonAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, seasonNames);
        seasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        seasonSpinner.setAdapter(seasonAdapter);
        // Index 1 is selected by default when the list has it, before the listener is attached.
        // The first selection callback is then skipped in onItemSelected.
        if (seasonNames.size() > 1)
            seasonSpinner.setSelection(1);
        seasonSpinner.setOnItemSelectedListener(this);

        // The journey list scrolls horizontally, in normal (not reversed) order.
        LinearLayoutManager journeyLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        journeyRecyclerView.setLayoutManager(journeyLayoutManager);

        backImage.setOnClickListener(new ProfileBackClickListener(this));
        moreImage.setOnClickListener(new PopupMenuClickListener(this));
        checkInternet();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The first selection event is ignored
        spinnerCallCount++;
        // The first call raises the count to 1 and is skipped. From the second call (count 2)
        // onward, the chosen position's stats are shown.
        if (spinnerCallCount > 1) {
            showSeasonStats(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Share and more-apps build an intent and reach the single startActivity at the end. Rate
     * returns early after trying the market: URI, falling back to the web store page on
     * ActivityNotFoundException. Unknown ids return false.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = null;
        switch (item.getItemId()) {
            case R.id.shareApp:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "VidStatus");
                intent.putExtra(Intent.EXTRA_TEXT, "\nYour Friend just sent you Kabaddi Live Score with all stats and news.\nGoto the Play store and download it\n\nhttps://play.google.com/store/apps/details?id=" + PlayerProfileActivity.this.getPackageName());
                intent = Intent.createChooser(intent, "Share Via");

                break;
            case R.id.rateApp:
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                return true;
            case R.id.moreApp:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=en"));
                break;
            default:
                return false;
        }
        startActivity(intent);
        return true;
    }
}

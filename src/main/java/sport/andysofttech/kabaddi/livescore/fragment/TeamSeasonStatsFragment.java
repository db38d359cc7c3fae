/*
 * Shows one team's stats for a chosen season: counts as text and shares as progress bars. The
 * season spinner lists TeamFragment.seasons by name and starts at position 1. fetchOverallStats
 * requests the team given by TeamDetailsActivity.teamId, and OverallStatsHandler stores every
 * season's stats in seasonStatsList and then shows position 1. Later spinner picks call
 * showSeasonStats with the new position, which finds the matching series_id and fills the views.
 * Spinner positions must line up with TeamFragment.seasons indexes, because the adapter is built
 * from that list in order.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.activity.TeamDetailsActivity;
import sport.andysofttech.kabaddi.livescore.model.SeasonStats;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

public class TeamSeasonStatsFragment extends Fragment implements AdapterView.OnItemSelectedListener {
    TextView matchCountView, winCountView, lossCountView, drawCountView, greenCardsView, redCardsView, yellowCardsView, raidsCountView, successRaidsView, unsuccessRaidsView, emptyRaidView, totalTacklesView, successTacklesView, unsuccessTacklesView;
    /**
     * Each bar pairs with a count view and shows that count against its total in showSeasonStats.
     */
    ProgressBar winProgress, lossProgress, drawProgress, successRaidProgress, unsuccessRaidProgress, emptyRaidProgress, successTackleProgress, unsuccessTackleProgress;
    SpinKitView progressView;
    Spinner seasonSpinner;
    /**
     * Holds one entry per season from the reply. Entries are matched to the spinner by series_id,
     * not by index.
     */
    ArrayList<SeasonStats> seasonStatsList = new ArrayList<>();
    /**
     * Mirrors TeamFragment.seasons in order, so spinner position p stands for seasons.get(p).
     */
    ArrayList<String> seasonNames = new ArrayList<>();
    private ArrayAdapter seasonAdapter;
    String tag = TeamSeasonStatsFragment.class.getSimpleName();
    /**
     * Counts onItemSelected calls so the first one is ignored, since the stats may not have
     * arrived yet. OverallStatsHandler shows position 1 itself once the reply arrives.
     */
    int selectedCount = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_team_stats, container, false);
        unsuccessTackleProgress = view.findViewById(R.id.pb_unsuccessful_tackle);
        seasonSpinner = view.findViewById(R.id.spinner_season);
        matchCountView = view.findViewById(R.id.txt_total_match_count);
        winCountView = view.findViewById(R.id.txt_win_match);
        lossCountView = view.findViewById(R.id.txt_loss_match);
        drawCountView = view.findViewById(R.id.txt_draw_match);
        greenCardsView = view.findViewById(R.id.txt_total_green_cards);
        redCardsView = view.findViewById(R.id.txt_total_red_cards);
        yellowCardsView = view.findViewById(R.id.txt_total_yellow_cards);
        raidsCountView = view.findViewById(R.id.txt_total_raids_count);
        successRaidsView = view.findViewById(R.id.txt_successful_raid);
        unsuccessRaidsView = view.findViewById(R.id.txt_unsuccessful_raid);
        emptyRaidView = view.findViewById(R.id.txt_empty_raid);
        totalTacklesView = view.findViewById(R.id.txt_total_tackles_count);
        successTacklesView = view.findViewById(R.id.txt_successful_tackle);
        unsuccessTacklesView = view.findViewById(R.id.txt_unsuccessful_tackle);
        progressView = view.findViewById(R.id.progressBar);
        winProgress = view.findViewById(R.id.pb_win_match);
        lossProgress = view.findViewById(R.id.pb_loss_match);
        drawProgress = view.findViewById(R.id.pb_draw_match);
        successRaidProgress = view.findViewById(R.id.pb_successful_raid);
        unsuccessRaidProgress = view.findViewById(R.id.pb_unsuccessful_raid);
        emptyRaidProgress = view.findViewById(R.id.pb_empty_raid);
        successTackleProgress = view.findViewById(R.id.pb_successful_tackle);

        // Cleared first because the fragment's fields can outlive its view; a re-created view
        // would otherwise append the season names a second time.
        seasonNames.clear();
        for (int i = 0; i < TeamFragment.seasons.size(); i++) {
            seasonNames.add(TeamFragment.seasons.get(i).name);
        }
        seasonAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, seasonNames);
        seasonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        seasonSpinner.setAdapter(seasonAdapter);
        // Position 1 matches the showSeasonStats(1) call made by OverallStatsHandler.
        seasonSpinner.setSelection(1);
        seasonSpinner.setOnItemSelectedListener(this);

        loadStatsWhenOnline();
        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Example: the first call (count 1) is skipped, and a later pick of position 3 makes the
        // count 2 and shows the stats for season 3.
        selectedCount++;
        if (selectedCount > 1) {
            showSeasonStats(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Fetches only when online; otherwise it shows a non-cancelable no-internet dialog whose Retry
     * is handled by StatsRetryCallback.
     */
    void loadStatsWhenOnline() {
        if (NetworkUtils.isOnline(getContext()))
            fetchOverallStats();
        else {
            com.alertdialog.lib.AlertDialogBox.Builder dialog = new com.alertdialog.lib.AlertDialogBox.Builder(getActivity());
            dialog.setTitle("No Internet access");
            dialog.setMessage("Check your internet connection and try again");
            dialog.setPositiveButtonText("Retry");
            dialog.setPositiveButtonColor("#223052");
            dialog.setIcon(R.drawable.no_internet);
            dialog.setCancelable(false);
            dialog.setPositiveListener(new StatsRetryCallback(this));
            dialog.build();
        }
    }

    /**
     * seasonPosition indexes TeamFragment.seasons; an out-of-range index throws into the catch.
     * Every entry whose series_id equals that season's id is written to the views, so if there are
     * duplicates the last one wins.
     */
    public void showSeasonStats(int seasonPosition) {
        try {
            for (int i = 0; i < seasonStatsList.size(); i++) {
                if (seasonStatsList.get(i).series_id.equals(TeamFragment.seasons.get(seasonPosition).id)) {
                    // Hidden only when a matching entry is found. With no match, the views keep
                    // their old values and the progress view is left as it was.
                    progressView.setVisibility(View.GONE);
                    matchCountView.setText(seasonStatsList.get(i).matches);
                    winCountView.setText(seasonStatsList.get(i).wins);
                    drawCountView.setText(seasonStatsList.get(i).draws);
                    lossCountView.setText(seasonStatsList.get(i).losses);
                    greenCardsView.setText(seasonStatsList.get(i).green_cards);
                    redCardsView.setText(seasonStatsList.get(i).red_cards);
                    yellowCardsView.setText(seasonStatsList.get(i).yellow_cards);
                    raidsCountView.setText(seasonStatsList.get(i).raids);
                    successRaidsView.setText(seasonStatsList.get(i).success_raids);
                    unsuccessRaidsView.setText(seasonStatsList.get(i).unsuccess_raids);
                    emptyRaidView.setText(seasonStatsList.get(i).empty_raid);
                    totalTacklesView.setText(seasonStatsList.get(i).tackles);
                    successTacklesView.setText(seasonStatsList.get(i).success_tackles);
                    unsuccessTacklesView.setText(seasonStatsList.get(i).unsuccesful_tackles);

                    // Each bar's max is the total and its progress is the part. For example,
                    // matches "20" and wins "12" fill the win bar 12/20. parseInt throws on a
                    // non-number, which jumps to the catch with the text views already set and
                    // only the earlier bars updated.
                    winProgress.setMax(Integer.parseInt(seasonStatsList.get(i).matches));
                    winProgress.setProgress(Integer.parseInt(seasonStatsList.get(i).wins));
                    drawProgress.setMax(Integer.parseInt(seasonStatsList.get(i).matches));
                    drawProgress.setProgress(Integer.parseInt(seasonStatsList.get(i).draws));
                    lossProgress.setMax(Integer.parseInt(seasonStatsList.get(i).matches));
                    lossProgress.setProgress(Integer.parseInt(seasonStatsList.get(i).losses));
                    // The raid bars share raids as their max. For example, 50 raids with 30
                    // successful, 15 unsuccessful and 5 empty give 30/50, 15/50 and 5/50.
                    successRaidProgress.setMax(Integer.parseInt(seasonStatsList.get(i).raids));
                    successRaidProgress.setProgress(Integer.parseInt(seasonStatsList.get(i).success_raids));
                    unsuccessRaidProgress.setMax(Integer.parseInt(seasonStatsList.get(i).raids));
                    unsuccessRaidProgress.setProgress(Integer.parseInt(seasonStatsList.get(i).unsuccess_raids));
                    emptyRaidProgress.setMax(Integer.parseInt(seasonStatsList.get(i).raids));
                    emptyRaidProgress.setProgress(Integer.parseInt(seasonStatsList.get(i).empty_raid));
                    // The tackle bars use tackles as their max in the same way.
                    successTackleProgress.setMax(Integer.parseInt(seasonStatsList.get(i).tackles));
                    successTackleProgress.setProgress(Integer.parseInt(seasonStatsList.get(i).success_tackles));
                    unsuccessTackleProgress.setMax(Integer.parseInt(seasonStatsList.get(i).tackles));
                    unsuccessTackleProgress.setProgress(Integer.parseInt(seasonStatsList.get(i).unsuccesful_tackles));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*API Part*/
    public void fetchOverallStats() {
        // Shown before sending. showSeasonStats hides it when a season matches, and
        // OverallStatsHandler's catch hides it on a parse failure.
        progressView.setVisibility(View.VISIBLE);
        try {
            // The team id is read from the static TeamDetailsActivity.teamId, so it must be set
            // before this fetch runs.
            new ApiClient(getActivity()).sendRequest(ApiUrls.teamUrl(TeamDetailsActivity.teamId), null,
                    new OverallStatsHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows player stats as a horizontal strip of stat titles above a vertical list of stat rows. On
 * creation it requests the stat listing. PlayerStatTitlesHandler keeps the "p" titles and requests
 * data for the first one, and StatItemClickHandler requests data for a tapped title.
 * StatsDataResponseHandler fills statsData from each data reply. Each request first checks
 * connectivity; when offline it shows a non-cancelable dialog whose Retry button repeats the same
 * load.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.adapter.PlayerStatTitleAdapter;
import sport.andysofttech.kabaddi.livescore.adapter.StatsListAdapter;
import sport.andysofttech.kabaddi.livescore.model.Stats;
import sport.andysofttech.kabaddi.livescore.model.StatsData;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

public class PlayerAllStatsFragment extends Fragment {
    RecyclerView statTitlesView, statDataView;
    StatsListAdapter statDataAdapter;
    PlayerStatTitleAdapter statTitlesAdapter;
    /**
     * Shown by the fetch methods and hidden by the reply handlers, or at once when sending throws.
     */
    SpinKitView progressView;

    String tag = PlayerAllStatsFragment.class.getSimpleName();
    /**
     * allStats holds every parsed stat, and statTitles is its "p" subset, which the title adapter
     * is built on. StatItemClickHandler indexes statTitles by the tapped position.
     */
    ArrayList<Stats> allStats = new ArrayList<>();
    ArrayList<Stats> statTitles = new ArrayList<>();
    /**
     * statsData is the list given to statDataAdapter. StatsDataResponseHandler clears and refills
     * it in place rather than replacing it.
     */
    ArrayList<StatsData> statsData = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_player_all_stats, container, false);

        progressView = view.findViewById(R.id.progressBar);
        statTitlesView = view.findViewById(R.id.rviewStatTitle);
        statDataView = view.findViewById(R.id.rviewData);

        Log.e(tag, "ID" + NetworkUtils.selectedSeasonId);

        // The titles scroll horizontally. PlayerStatTitlesHandler fills statTitles in place and
        // then notifies this adapter.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        statTitlesView.setLayoutManager(mLayoutManager);
        statTitlesAdapter = new PlayerStatTitleAdapter(getActivity(), statTitles);
        statTitlesView.setAdapter(statTitlesAdapter);

        LinearLayoutManager dataLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        statDataView.setLayoutManager(dataLayoutManager);
        // "p" is the stat type that PlayerStatTitlesHandler uses to pick titles.
        statDataAdapter = new StatsListAdapter(getActivity(), statsData, "p");
        statDataView.setAdapter(statDataAdapter);

        // A tapped position is looked up in statTitles to get the stat_id whose rows are loaded.
        statTitlesAdapter.setSelectionListener(new StatItemClickHandler(this));

        // The stat-title request leads to the first data request through PlayerStatTitlesHandler.
        loadStatTitlesWhenOnline();
        return view;
    }

    /**
     * Loads stat rows for one stat_id when online. When offline, StatIdRetryListener keeps the
     * same id, so Retry runs this check again for that stat and shows the dialog again if the
     * device is still offline.
     */
    void loadStatDataWhenOnline(String statId) {
        if (NetworkUtils.isOnline(getContext()))
            fetchStatData(statId);
        else {
            com.alertdialog.lib.AlertDialogBox.Builder dialog = new com.alertdialog.lib.AlertDialogBox.Builder(getActivity());
            dialog.setTitle("No Internet access");
            dialog.setMessage("Check your internet connection and try again");
            dialog.setPositiveButtonText("Retry");
            dialog.setPositiveButtonColor("#223052");
            dialog.setIcon(R.drawable.no_internet);
            dialog.setCancelable(false);
            dialog.setPositiveListener(new StatIdRetryListener(this, statId));
            dialog.build();
        }
    }

    /**
     * Same offline check for the title listing; Retry calls this method again through
     * StatsRetryListener.
     */
    void loadStatTitlesWhenOnline() {
        if (NetworkUtils.isOnline(getContext()))
            fetchStatTitles();
        else {
            com.alertdialog.lib.AlertDialogBox.Builder dialog = new com.alertdialog.lib.AlertDialogBox.Builder(getActivity());
            dialog.setTitle("No Internet access");
            dialog.setMessage("Check your internet connection and try again");
            dialog.setPositiveButtonText("Retry");
            dialog.setPositiveButtonColor("#223052");
            dialog.setIcon(R.drawable.no_internet);
            dialog.setCancelable(false);
            dialog.setPositiveListener(new StatsRetryListener(this));
            dialog.build();
        }
    }

    /*API Part*/
    public void fetchStatData(String statId) {
        // The spinner is shown before sending. StatsDataResponseHandler hides it on both success
        // and parse failure.
        progressView.setVisibility(View.VISIBLE);
        try {
            // No request body is sent. The URL comes from ApiUrls.matchStatsUrl for the chosen
            // stat id.
            new ApiClient(getActivity()).sendRequest(ApiUrls.matchStatsUrl(statId), null,
                    new StatsDataResponseHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
            progressView.setVisibility(View.GONE);
        }
    }

    public void fetchStatTitles() {
        progressView.setVisibility(View.VISIBLE);
        try {
            new ApiClient(getActivity()).sendRequest(ApiUrls.statsListingUrl(), null,
                    new PlayerStatTitlesHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
            // If sending fails the spinner is hidden at once; otherwise PlayerStatTitlesHandler
            // hides it.
            progressView.setVisibility(View.GONE);
        }
    }
}

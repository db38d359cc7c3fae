/*
 * Works in two steps, each guarded by a connectivity check. When offline, each step shows a
 * no-internet dialog whose Retry action is built with this fragment; the step for one stat also
 * gets the stat id. Responses come back through TeamStatsListener and StatsDataListener, each
 * built with this fragment. The title adapter's selection listener also receives the fragment, so
 * the lists and adapters here are the state these helpers share.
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

import com.alertdialog.lib.AlertDialogBox;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.adapter.StatsListAdapter;
import sport.andysofttech.kabaddi.livescore.adapter.TeamStatTitleAdapter;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.model.Stats;
import sport.andysofttech.kabaddi.livescore.model.StatsData;

/**
 * Shows a horizontal row of stat titles above a vertical list of stat rows. On first display it
 * loads the stat-title listing; the rows for one stat title load through loadStats.
 */
public class TeamStatsFragment extends Fragment{

    String tag = TeamStatsFragment.class.getSimpleName();
    SpinKitView progressBar;
    RecyclerView statTitleList,statDataList;
    StatsListAdapter statDataAdapter;
    TeamStatTitleAdapter statTitleAdapter;

    /**
     * Of these lists, statTitles backs the title row and statsData backs the data rows; both
     * adapters are built on them in onCreateView.
     */
    ArrayList<Stats> stats = new ArrayList<>();
    ArrayList<Stats> statTitles = new ArrayList<>();
    ArrayList<StatsData> statsData = new ArrayList<>();

    /**
     * Loads the rows for one stat title. When offline, a dialog that cannot be cancelled is shown,
     * and its Retry action carries the same statId, so retrying repeats this check for that stat.
     */
    void loadStats(String statId){
        if(NetworkUtils.isOnline(getContext())){
            requestStats(statId);
        }
        else{
            AlertDialogBox.Builder network_error = new AlertDialogBox.Builder(getActivity());
            network_error.setTitle("No Internet access");
            network_error.setMessage("Check your internet connection and try again");
            network_error.setPositiveButtonText("Retry");
            network_error.setPositiveButtonColor("#223052");
            network_error.setIcon(R.drawable.no_internet);
            network_error.setCancelable(false);
            network_error.setPositiveListener(new StatRetryAction(this,statId));
            network_error.build();
        }
    }

    /**
     * This fetches the stat-title listing, not rows. When offline, its Retry action gets only this
     * fragment, because no stat id is involved.
     */
    void reloadStats(){
        if(NetworkUtils.isOnline(getContext())){
            requestDefaultStats();
        }
        else{
            AlertDialogBox.Builder network_error = new AlertDialogBox.Builder(getActivity());
            network_error.setTitle("No Internet access");
            network_error.setMessage("Check your internet connection and try again");
            network_error.setPositiveButtonText("Retry");
            network_error.setPositiveButtonColor("#223052");
            network_error.setIcon(R.drawable.no_internet);
            network_error.setCancelable(false);
            network_error.setPositiveListener(new ReloadAction(this));
            network_error.build();
        }
    }

    /**
     * The URL is built from the given statId. The spinner is shown before the send and hidden
     * again if the send throws.
     */
    public void requestStats(String statId) {
        progressBar.setVisibility(View.VISIBLE);
        try{
            new ApiClient(getActivity()).sendRequest(ApiUrls.matchStatsUrl(statId), null, new StatsDataListener(this));
        }
        catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Same shape as requestStats but against the listing URL, with a TeamStatsListener to take the
     * response.
     */
    public void requestDefaultStats() {
        progressBar.setVisibility(View.VISIBLE);
        try{
            new ApiClient(getActivity()).sendRequest(ApiUrls.statsListingUrl(), null, new TeamStatsListener(this));
        }
        catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_all_stats,container,false);
        progressBar = view.findViewById(R.id.progressBar);
        statTitleList = view.findViewById(R.id.rviewStatTitle);
        statDataList = view.findViewById(R.id.rviewData);
        // Logs the shared selected season id each time the view is created.
        Log.e(tag, "ID" + NetworkUtils.selectedSeasonId);

        // Each list gets its own LinearLayoutManager, because a layout manager can be attached to
        // only one RecyclerView.
        LinearLayoutManager titleLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        statTitleList.setLayoutManager(titleLayoutManager);
        statTitleAdapter = new TeamStatTitleAdapter(getActivity(),statTitles);
        statTitleList.setAdapter(statTitleAdapter);

        LinearLayoutManager dataLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        statDataList.setLayoutManager(dataLayoutManager);
        statDataAdapter = new StatsListAdapter(getActivity(), statsData, "t");
        statDataList.setAdapter(statDataAdapter);

        // The selection listener is attached before reloadStats, so it is in place before any
        // titles are requested.
        statTitleAdapter.setSelectionListener(new StatClickListener(this));
        // Only the title listing is requested here; rows for a stat load later through loadStats.
        reloadStats();
        return view;
    }
}

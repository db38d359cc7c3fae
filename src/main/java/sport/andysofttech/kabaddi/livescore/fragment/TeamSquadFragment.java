/*
 * Shows a team's players in a two-column grid with a loading spinner. onCreateView binds the
 * views, builds TeamSquadAdapter on the squad list and calls reloadSquad. reloadSquad requests the
 * squad for TeamDetailsActivity.teamId when online, or shows a no-internet dialog whose Retry
 * calls reloadSquad again through TeamSquadRetryCallback. TeamSquadResponseHandler replaces the
 * squad list's contents and notifies the adapter.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alertdialog.lib.AlertDialogBox;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.activity.TeamDetailsActivity;
import sport.andysofttech.kabaddi.livescore.adapter.TeamSquadAdapter;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;
import sport.andysofttech.kabaddi.livescore.model.TeamSquad;

public class TeamSquadFragment extends Fragment{

    String tag = TeamSquadFragment.class.getSimpleName();
    RecyclerView squadList;
    SpinKitView progressBar;

    /**
     * TeamSquadResponseHandler clears and refills this list only when parsing yields a list, so a
     * failed response keeps the previous players.
     */
    ArrayList<TeamSquad> squad = new ArrayList<>();
    TeamSquadAdapter squadAdapter;

    void reloadSquad(){
        if(NetworkUtils.isOnline(getContext())){
            requestSquad();
        }
        else{
            AlertDialogBox.Builder network_error = new AlertDialogBox.Builder(getActivity());
            network_error.setTitle("No Internet access");
            network_error.setMessage("Check your internet connection and try again");
            network_error.setPositiveButtonText("Retry");
            network_error.setPositiveButtonColor("#223052");
            network_error.setIcon(R.drawable.no_internet);
            network_error.setCancelable(false);
            network_error.setPositiveListener(new TeamSquadRetryCallback(this));
            network_error.build();
        }
    }

    /**
     * The team id is read from the static field at call time. If the send throws, the spinner is
     * hidden here.
     */
    public void requestSquad() {
        progressBar.setVisibility(View.VISIBLE);
        try{
            new ApiClient(getActivity()).sendRequest(ApiUrls.squadUrl(TeamDetailsActivity.teamId), null, new TeamSquadResponseHandler(this));
        }
        catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_squad,container,false);
        squadList = view.findViewById(R.id.rviewTeamSquad);
        progressBar = view.findViewById(R.id.progressBar);

        // Two players per row, so 9 players fill five rows with one cell left empty in the last
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        squadList.setLayoutManager(layoutManager);
        squadAdapter = new TeamSquadAdapter(getActivity(), squad);
        squadList.setAdapter(squadAdapter);

        // This runs after binding because requestSquad changes progressBar at once.
        reloadSquad();
        return view;
    }
}

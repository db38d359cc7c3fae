/*
 * Shows every team in a three-column grid with dividers and a loading spinner. The team and season
 * lists are static, so TeamResponseHandler fills them and every fragment instance shares them; the
 * grid adapter is built on the teams list. onCreateView binds the views, sets up the grid and
 * calls reloadTeams. reloadTeams sends the mapping request when online, or shows a no-internet
 * dialog whose Retry calls reloadTeams again through TeamRetryCallback.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alertdialog.lib.AlertDialogBox;
import com.dgreenhalgh.android.simpleitemdecoration.grid.GridDividerItemDecoration;
import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.adapter.TeamListAdapter;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;
import sport.andysofttech.kabaddi.livescore.model.AllTeam;
import sport.andysofttech.kabaddi.livescore.model.Season;

public class TeamFragment extends Fragment{

    /**
     * Because this list is static, every TeamFragment and any other class that reads it sees the
     * same list. TeamResponseHandler clears it before each refill.
     */
    public static ArrayList<AllTeam> teams = new ArrayList<>();
    /**
     * Filled from leaderboardSeasonFilter in the same response as the teams; this fragment only
     * holds the list.
     */
    public static ArrayList<Season> seasons = new ArrayList<>();

    RecyclerView teamList;
    TeamListAdapter teamAdapter;
    SpinKitView progressBar;

    String tag = TeamFragment.class.getSimpleName();

    void reloadTeams(){
        //check network status and accordingly connect to a URL
        if(NetworkUtils.isOnline(getContext())){
            requestTeams();
        }
        else{
            AlertDialogBox.Builder network_error = new AlertDialogBox.Builder(getActivity());
            network_error.setTitle("No Internet access");
            network_error.setMessage("Check your internet connection and try again");
            network_error.setPositiveButtonText("Retry");
            network_error.setPositiveButtonColor("#223052");
            network_error.setIcon(R.drawable.no_internet);
            network_error.setCancelable(false);
            network_error.setPositiveListener(new TeamRetryCallback(this));
            network_error.build();
        }
    }

    /**
     * The spinner is shown first, then the request is sent. If the send throws, the catch hides
     * the spinner and the shared lists keep their earlier contents.
     */
    public void requestTeams() {
        progressBar.setVisibility(View.VISIBLE);
        try{
            new ApiClient(getActivity()).sendRequest(ApiUrls.mappingUrl(), null, new TeamResponseHandler(this));
        }
        catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team,container,false);
        teamList = view.findViewById(R.id.rviewTeams);
        progressBar = view.findViewById(R.id.progressBar);

        // The span of 3 here must match the column count given to GridDividerItemDecoration below.
        // With 10 teams the grid has four rows, and the last row holds one team.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        teamList.setLayoutManager(layoutManager);
        teamAdapter = new TeamListAdapter(getActivity(), teams);
        teamList.setAdapter(teamAdapter);

        //for drawing vertical and horizontal divider
        Drawable vertical = ContextCompat.getDrawable(getActivity(), R.drawable.line_devider);
        // The same divider drawable is used in both directions.
        Drawable horizontal = ContextCompat.getDrawable(getActivity(), R.drawable.line_devider);
        GridDividerItemDecoration dividerDecoration =
                new GridDividerItemDecoration(vertical, horizontal,3);
        teamList.addItemDecoration(dividerDecoration);

        reloadTeams();
        return view;
    }
}

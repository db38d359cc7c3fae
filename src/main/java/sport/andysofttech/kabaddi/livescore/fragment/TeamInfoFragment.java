/*
 * Shows one team's picture, name, city, venue and write-up with a loading spinner. onCreateView
 * binds the views and calls reloadInfo. reloadInfo requests the team JSON when online, or shows a
 * no-internet dialog whose Retry calls reloadInfo again through TeamInfoRetryCallback.
 * TeamInfoResponseHandler fills these views from the response.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alertdialog.lib.AlertDialogBox;
import com.github.ybq.android.spinkit.SpinKitView;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.SmartTextView;
import sport.andysofttech.kabaddi.livescore.activity.TeamDetailsActivity;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

public class TeamInfoFragment extends Fragment{

    String tag = TeamInfoFragment.class.getSimpleName();

    /**
     * TeamInfoResponseHandler writes into these views directly; each one stays null until
     * onCreateView binds it.
     */
    ImageView teamImage;
    TextView teamNameView,cityView,venueView;
    SmartTextView detailsView;
    SpinKitView progressBar;

    void reloadInfo(){
        if(NetworkUtils.isOnline(getContext())){
            requestInfo();
        }
        else{
            AlertDialogBox.Builder network_error = new AlertDialogBox.Builder(getActivity());
            network_error.setTitle("No Internet access");
            network_error.setMessage("Check your internet connection and try again");
            network_error.setPositiveButtonText("Retry");
            network_error.setPositiveButtonColor("#223052");
            network_error.setIcon(R.drawable.no_internet);
            network_error.setCancelable(false);
            network_error.setPositiveListener(new TeamInfoRetryCallback(this));
            network_error.build();
        }
    }

    /**
     * The static TeamDetailsActivity.teamId is read when this is called, so whichever id is set at
     * that moment decides which team loads. If building or sending the request throws, the spinner
     * is hidden.
     */
    public void requestInfo() {
        progressBar.setVisibility(View.VISIBLE);
        try{
            new ApiClient(getActivity()).sendRequest(ApiUrls.teamJsonUrl(TeamDetailsActivity.teamId), null, new TeamInfoResponseHandler(this));
        }
        catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_info,container,false);
        teamImage = view.findViewById(R.id.imgTeamPic);
        teamNameView = view.findViewById(R.id.txtTeamName);
        cityView = view.findViewById(R.id.txtCity);
        venueView = view.findViewById(R.id.txtVenue);
        detailsView = view.findViewById(R.id.txtTeamDetails);
        progressBar = view.findViewById(R.id.progressBar);
        // This is the last step, because requestInfo shows the spinner and the handler fills the
        // views, so all of them must already be bound.
        reloadInfo();
        return view;
    }
}

/*
 * Shows the match schedule in a vertical list with pull-to-refresh, a spinner and a button tied to
 * scrolling. onCreateView binds the widgets, gives the matches list to ScheduleAdapter and
 * attaches the refresh, scroll and button listeners, each built with this fragment. It then calls
 * reloadSchedule, which sends the tournament request when online. When offline, reloadSchedule
 * shows a no-internet dialog whose Retry listener also gets this fragment.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alertdialog.lib.AlertDialogBox;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.adapter.ScheduleAdapter;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;
import sport.andysofttech.kabaddi.livescore.model.MatchModel;

public class ScheduleFragment extends Fragment {

    String tag = ScheduleFragment.class.getSimpleName();
    RecyclerView scheduleList;
    FloatingActionButton scrollTopButton;
    SwipeRefreshLayout swipeRefresh;
    SpinKitView progressBar;

    /**
     * This is the one list behind the schedule; ScheduleAdapter is built with it in onCreateView.
     */
    ArrayList<MatchModel> matches = new ArrayList<>();
    ScheduleAdapter scheduleAdapter;

    /**
     * With no connection nothing is requested. The dialog is built with cancelable set to false,
     * and its Retry listener receives this fragment.
     */
    void reloadSchedule(){
        if(NetworkUtils.isOnline(getContext())){
            requestSchedule();
        }
        else{
            AlertDialogBox.Builder network_error = new AlertDialogBox.Builder(getActivity());
            network_error.setTitle("No Internet access");
            network_error.setMessage("Check your internet connection and try again");
            network_error.setPositiveButtonText("Retry");
            network_error.setPositiveButtonColor("#223052");
            network_error.setIcon(R.drawable.no_internet);
            network_error.setCancelable(false);
            network_error.setPositiveListener(new ScheduleReloadListener(this));
            network_error.build();
        }
    }

    /**
     * The spinner goes up before the send. If the client or the URL builder throws, the catch
     * hides it again and the list stays as it was.
     */
    void requestSchedule() {
        progressBar.setVisibility(View.VISIBLE);
        try{
            new ApiClient(getActivity()).sendRequest(ApiUrls.tournamentUrl(), null, new ScheduleResponseListener(this));
        }
        catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule,container,false);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        scheduleList = view.findViewById(R.id.rviewSchedule);
        scrollTopButton = view.findViewById(R.id.fab);
        progressBar = view.findViewById(R.id.progressBar);

        // This manager is a local variable, but it is also handed to ScheduleScrollListener, which
        // therefore works with the same manager the list uses.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        scheduleList.setLayoutManager(layoutManager);
        scheduleAdapter = new ScheduleAdapter(getActivity(), matches);
        scheduleList.setAdapter(scheduleAdapter);

        //swipe refresh listener
        swipeRefresh.setOnRefreshListener(new ScheduleRefreshListener(this));
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        //scroll listener
        scheduleList.addOnScrollListener(new ScheduleScrollListener(this, layoutManager));
        scrollTopButton.setOnClickListener(new ScheduleScrollToTopListener(this));

        // This is called last, after the progress bar and adapter exist, because requestSchedule
        // changes progressBar at once.
        reloadSchedule();
        return view;
    }
}

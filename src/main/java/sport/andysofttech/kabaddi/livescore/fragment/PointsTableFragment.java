/*
 * Shows a standings table in a vertical list with pull-to-refresh and a loading spinner. When the
 * view is created, it binds the widgets, gives three lists to PointsTableAdapter and calls
 * reloadTable. reloadTable either sends the standings request or, when offline, shows a
 * no-internet dialog whose Retry listener is built with this fragment. The response listener and
 * the swipe listener are also built with this fragment, so they reach it through its
 * package-private members.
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

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.adapter.PointsTableAdapter;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;
import sport.andysofttech.kabaddi.livescore.model.PointTable;
import sport.andysofttech.kabaddi.livescore.model.Points;

public class PointsTableFragment extends Fragment {

    ArrayList<PointTable> pointTableList = new ArrayList<>();
    ArrayList<String> viewList = new ArrayList<>();
    ArrayList<Points> points = new ArrayList<>();
    RecyclerView pointsList;
    LinearLayoutManager layoutManager;
    PointsTableAdapter pointsAdapter;
    SwipeRefreshLayout swipeRefresh;
    SpinKitView progressBar;

    /**
     * Connectivity is checked first. Only when NetworkUtils.isOnline reports a connection is the
     * request sent; otherwise no request is made and the dialog is shown instead.
     */
    void reloadTable(){
        if(NetworkUtils.isOnline(getContext())){
            requestTable();
        }
        else{
            AlertDialogBox.Builder network_error = new AlertDialogBox.Builder(getActivity());
            network_error.setTitle("No Internet access");
            network_error.setMessage("Check your internet connection and try again");
            network_error.setPositiveButtonText("Retry");
            network_error.setPositiveButtonColor("#223052");
            network_error.setIcon(R.drawable.no_internet);
            network_error.setCancelable(false);
            network_error.setPositiveListener(new PointsTableReloadListener(this));
            network_error.build();
        }
    }

    /**
     * The spinner is shown before sending so it covers the wait. If building the client or sending
     * throws, the catch hides it again so it does not stay on screen.
     */
    public void requestTable() {
        progressBar.setVisibility(View.VISIBLE);
        try{
            new ApiClient(getActivity()).sendRequest(ApiUrls.standingsUrl(), null, new PointsTableResponseListener(this));
        }
        catch (Exception e) {
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_points_table,container,false);
        pointsList = view.findViewById(R.id.rviewPointsTable);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        progressBar = view.findViewById(R.id.progressBar);

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        pointsList.setLayoutManager(layoutManager);
        pointsAdapter = new PointsTableAdapter(getActivity(),viewList,pointTableList,points);
        pointsList.setAdapter(pointsAdapter);

        swipeRefresh.setOnRefreshListener(new PointsTableRefreshListener(this));
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // This runs after every view is bound, because requestTable sets progressBar visibility
        // right away and would fail on an unbound field. onCreateView runs each time the view is
        // rebuilt, so each rebuild fetches the table again.
        reloadTable();
        return view;
    }
}

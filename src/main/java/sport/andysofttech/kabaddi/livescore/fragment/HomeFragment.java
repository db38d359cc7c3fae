/*
 * Home screen fragment that shows news and featured matches in one RecyclerView through
 * HomeAdapter. onCreateView binds the views, seeds newsList with two title-only marker rows and
 * attaches the adapter, the refresh listener and the points-table callback. It then calls
 * loadData. When the device is online, loadData starts three independent asynchronous requests,
 * each with a new ApiClient and its own handler: device registration, ads and matches. Their
 * responses can arrive in any order. When offline, it shows a retry dialog that can't be
 * cancelled.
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

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;

import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.adapter.HomeAdapter;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;
import sport.andysofttech.kabaddi.livescore.model.MatchModel;
import sport.andysofttech.kabaddi.livescore.model.News;

public class HomeFragment extends Fragment {

    RecyclerView recyclerView;

    LinearLayoutManager layoutManager;

    SwipeRefreshLayout swipeRefresh;

    SpinKitView progressBar;

    HomeAdapter adapter;
    /**
     * Static, so setListener on any instance replaces the listener for every HomeFragment.
     */
    static HomeListener listener;



    ArrayList<MatchModel> matches = new ArrayList<>();
    ArrayList<MatchModel> featuredMatches = new ArrayList<>();
    ArrayList<MatchModel> filteredMatches = new ArrayList<>();
    ArrayList<News> newsList = new ArrayList<>();


    String tag = HomeFragment.class.getSimpleName();

    public void setListener(HomeListener listener) {
        HomeFragment.listener = listener;
    }

    /**
     * Must run after onCreateView has assigned progressBar, because registerDevice uses it
     * immediately.
     */
    void loadData() {
        if (NetworkUtils.isOnline(getContext())) {

            registerDevice();

            loadAds();

            loadMatches();

        } else {
            // setCancelable(false) leaves Retry as the only way to close the dialog.
            com.alertdialog.lib.AlertDialogBox.Builder dialog = new com.alertdialog.lib.AlertDialogBox.Builder(getActivity());
            dialog.setTitle("No Internet access");
            dialog.setMessage("Check your internet connection and try again");
            dialog.setPositiveButtonText("Retry");
            dialog.setPositiveButtonColor("#223052");
            dialog.setIcon(R.drawable.no_internet);
            dialog.setCancelable(false);
            dialog.setPositiveListener(new HomeRetryListener(this));

            dialog.build();
        }
    }

    public void loadAds() {
        try {
            ApiClient client = new ApiClient(getActivity());
            client.sendRequest(ApiUrls.adUrl(), null, new AdResponseHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadMatches() {
        try {
            ApiClient client = new ApiClient(getActivity());

            client.sendRequest(ApiUrls.matchListUrl(), null, new MatchResponseHandler(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress bar, then POSTs the device id and push token from NetworkUtils to
     * newsUrl. The bar is hidden here only when building or sending the request throws.
     */
    public void registerDevice() {
        progressBar.setVisibility(View.VISIBLE);
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("device_id", NetworkUtils.deviceId);
                jsonObject.put("firebase_id", NetworkUtils.fcmToken);

                ApiClient client = new ApiClient(getActivity());
                // A non-null JSON string makes ApiClient send a POST, unlike the GET requests in
                // loadAds and loadMatches.
                client.sendRequest(ApiUrls.newsUrl(), jsonObject.toString(), new NewsResponseHandler(this));

            } catch (Exception e) {
                e.printStackTrace();
                progressBar.setVisibility(View.GONE);
            }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);
        recyclerView = v.findViewById(R.id.riewHome);
        swipeRefresh = v.findViewById(R.id.swipeRefresh);
        progressBar = v.findViewById(R.id.progressBar);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);


        // These two entries carry only a title, "top_view" and "middle_view", and take positions 0
        // and 1 before any fetched news is added.
        News newsTopAds = new News();
        newsTopAds.news_title = "top_view";

        News newsMiddleAds = new News();
        newsMiddleAds.news_title = "middle_view";

        newsList.add(0, newsTopAds);
        newsList.add(1, newsMiddleAds);

        adapter = new HomeAdapter(getContext(), newsList, featuredMatches);

        recyclerView.setAdapter(adapter);

        adapter.setCallback(new HomePointsTableForwarder(this));

        swipeRefresh.setOnRefreshListener(new HomeRefreshListener(this));
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));


        // Called last, so every view, the adapter and the listeners are in place before any
        // response can arrive.
        loadData();

        return v;
    }

    public interface HomeListener {
        void onPointsTableClick();
    }
}

/*
 * Refills HomeFragment's newsList from the news reply. Two marker items, titled "top_view" and
 * "middle_view", always take positions 0 and 1, and the parsed items from data.status_news_list
 * follow them. On success it redraws the adapter, stops the swipe indicator and hides the progress
 * bar. On a parse error only the stack trace is printed, so the markers stay in the list, the
 * adapter is not notified and both indicators keep their state.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.model.News;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;

class NewsResponseHandler implements ApiClient.ApiListener {
    final HomeFragment fragment;

    NewsResponseHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {
        fragment.newsList.clear();
        News topMarker = new News();
        topMarker.news_title = "top_view";
        News middleMarker = new News();
        middleMarker.news_title = "middle_view";
        // The markers are added before parsing, so they are present even when the reply cannot be
        // read.
        fragment.newsList.add(0, topMarker);
        fragment.newsList.add(1, middleMarker);

        Log.e(fragment.tag, "Response News : " + response);

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject object = jsonObject.getJSONObject("data");
            Gson gson = new Gson();

            ArrayList<News> newsArrayList = gson.fromJson(object.getJSONArray("status_news_list").toString(), new NewsListType(this).getType());
            if (newsArrayList != null)
                fragment.newsList.addAll(newsArrayList);

            // The refresh indicator and progress bar are cleared only on this success path.
            fragment.adapter.notifyDataSetChanged();
            fragment.swipeRefresh.setRefreshing(false);
            fragment.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

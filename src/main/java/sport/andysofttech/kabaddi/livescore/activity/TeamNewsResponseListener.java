/*
 * Parses the team news reply for the upcoming-match activity. It reads the items array under
 * content with Gson into the teamNews list, refreshes the news adapter, hides the progress bar and
 * scrolls the scroll view to the top. If parsing fails after the clear, the list stays empty, the
 * adapter is not notified, and the bar is still hidden.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.api.ApiClient;

class TeamNewsResponseListener implements ApiClient.ApiListener {
    final MatchDetailsActivityUpcoming upcomingActivity;

    TeamNewsResponseListener(MatchDetailsActivityUpcoming upcomingActivity) {
        this.upcomingActivity = upcomingActivity;
    }
    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String response) {
        Log.e(upcomingActivity.logTag, "Response Team News : " + response);
        try {
            // Cleared first, so a repeated reply replaces the list instead of appending to it.
            upcomingActivity.teamNews.clear();
            JSONObject jsonObject = new JSONObject(response);
            JSONObject contentObject = jsonObject.getJSONObject("content");
            JSONArray jsonArray = contentObject.getJSONArray("items");

            Gson gson = new Gson();
            Type listType = new TeamNewsListTypeToken(this).getType();
            // The raw ArrayList holds whatever element type TeamNewsListTypeToken declares.
            ArrayList teamNewsList = gson.fromJson(jsonArray.toString(), listType);
            if (teamNewsList!=null) {
                upcomingActivity.teamNews.addAll(teamNewsList);
            }
            upcomingActivity.newsAdapter.notifyDataSetChanged();
            upcomingActivity.progressBar.setVisibility(View.GONE);
            // Scrolling to the top runs after the adapter refresh, so the view starts at the top
            // once the new items are in place.
            upcomingActivity.scrollView.fullScroll(ScrollView.FOCUS_UP);
        } catch (Exception e) {
            e.printStackTrace();
            upcomingActivity.progressBar.setVisibility(View.GONE);
        }
    }
}

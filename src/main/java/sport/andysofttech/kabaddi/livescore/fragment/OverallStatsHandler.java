/*
 * Parses the team reply's "over_all_stats" array into TeamSeasonStatsFragment.seasonStatsList and
 * then shows the stats for spinner position 1, the same position the fragment selects at start.
 * The items are appended to whatever the list already holds. On a parse error the progress view is
 * hidden; on success, showSeasonStats hides it only when a matching season is found.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.model.SeasonStats;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;

class OverallStatsHandler implements ApiClient.ApiListener {
    final TeamSeasonStatsFragment fragment;

    OverallStatsHandler(TeamSeasonStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {
        Log.e(fragment.tag, "Response Team : " + response);

        try {
            JSONObject jsonObject = new JSONObject(response);
            Gson gson = new Gson();
            ArrayList<SeasonStats> seasonStatsArrayList = gson.fromJson(jsonObject.getJSONArray("over_all_stats").toString(), new SeasonStatsListType(this).getType());
            if (seasonStatsArrayList != null)
                fragment.seasonStatsList.addAll(seasonStatsArrayList);

            Log.e(fragment.tag, "Size seasonStatsList: " + fragment.seasonStatsList.size());
            fragment.showSeasonStats(1);
        } catch (Exception e) {
            e.printStackTrace();
            fragment.progressView.setVisibility(View.GONE);
        }
    }
}

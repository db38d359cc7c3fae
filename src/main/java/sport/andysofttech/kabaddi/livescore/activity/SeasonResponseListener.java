/*
 * Parses the season reply for StatsActivity. Gson reads the leaderboardSeasonFilter array into
 * Season objects, which replace the activity's seasons list. Their names are then appended to
 * seasonNames, and the season at index 1 becomes both the shared NetworkUtils.selectedSeasonId and
 * the spinner selection. Any parse or index failure is caught and printed.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.model.Season;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

class SeasonResponseListener implements ApiClient.ApiListener {
    final StatsActivity statsActivity;

    SeasonResponseListener(StatsActivity statsActivity) {
        this.statsActivity = statsActivity;
    }
    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String response) {
        Log.e(statsActivity.tag, "Response Team : " + response);
        try {
            statsActivity.seasons.clear();

            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("leaderboardSeasonFilter");

            Gson gson = new Gson();
            // The token instance exists only to carry the generic list type into Gson.
            Type listType = new SeasonListTypeToken(this).getType();
            ArrayList<Season> seasonList = gson.fromJson(jsonArray.toString(), listType);
            if (seasonList!=null) {

                statsActivity.seasons.addAll(seasonList);
            }

            Log.e(statsActivity.tag, "Size seasonsList: " + statsActivity.seasons.size());

            // The spinner labels are read from the list just parsed, so spinner position n names
            // seasons.get(n).
            for (int i = 0; i < statsActivity.seasons.size(); i++) {
                statsActivity.seasonNames.add(statsActivity.seasons.get(i).name);
            }
            // get(1) needs at least two seasons. With fewer, it throws, and the catch skips the
            // adapter refresh and selection, while the names already added stay in seasonNames.
            NetworkUtils.selectedSeasonId = statsActivity.seasons.get(1).id;
            // The adapter is refreshed after seasonNames is filled, so the spinner has the new
            // labels before position 1 is selected.
            statsActivity.seasonAdapter.notifyDataSetChanged();
            statsActivity.seasonSpinner.setSelection(1);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

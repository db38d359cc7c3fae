/*
 * Fills TeamStatsFragment.statsData from the "data" array of one stat's response. Both the normal
 * path and the catch refresh statDataAdapter and hide the progress bar, so the spinner stops on
 * every outcome. A null or malformed response, or one without "data", leaves the list empty.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.model.StatsData;

class StatsDataListener implements ApiClient.ApiListener {
    final TeamStatsFragment fragment;

    StatsDataListener(TeamStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {
        Log.e(fragment.tag, "Response Team Stat : " + response);
        try {
            // Cleared before parsing, so a failed response leaves statsData empty, and the catch
            // shows it so.
            fragment.statsData.clear();
            JSONObject jsonObject = new JSONObject(response);
            // The array is turned back into text so that Gson can map each element to StatsData
            // through the token's type.
            ArrayList<StatsData> statsDataList = new Gson().fromJson(jsonObject.getJSONArray("data").toString(), new StatsDataListToken(this).getType());
            if (statsDataList != null) {
                fragment.statsData.addAll(statsDataList);
            }

            fragment.statDataAdapter.notifyDataSetChanged();
            fragment.progressBar.setVisibility(View.GONE);

        } catch (Exception exp) {
            exp.printStackTrace();
            fragment.statDataAdapter.notifyDataSetChanged();
            fragment.progressBar.setVisibility(View.GONE);
        }

    }
}

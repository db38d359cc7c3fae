/*
 * Replaces PlayerAllStatsFragment.statsData with the rows in the reply's "data" array, then
 * redraws the list and hides the spinner.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.model.StatsData;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;

class StatsDataResponseHandler implements ApiClient.ApiListener {
    final PlayerAllStatsFragment fragment;

    StatsDataResponseHandler(PlayerAllStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {
        Log.e(fragment.tag, "Response Team Stat : " + response);

        try {
            // Clearing before parsing means a failed parse leaves statsData empty. The catch still
            // notifies and hides the spinner, so an empty list is shown rather than the previous
            // stat's rows.
            fragment.statsData.clear();

            JSONObject jsonObject = new JSONObject(response);
            Gson gson = new Gson();
            ArrayList<StatsData> statsDataArrayList = gson.fromJson(jsonObject.getJSONArray("data").toString(), new StatsDataListType(this).getType());
            if (statsDataArrayList != null)
                fragment.statsData.addAll(statsDataArrayList);

            fragment.statDataAdapter.notifyDataSetChanged();
            fragment.progressView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            fragment.statDataAdapter.notifyDataSetChanged();
            fragment.progressView.setVisibility(View.GONE);
        }
    }
}

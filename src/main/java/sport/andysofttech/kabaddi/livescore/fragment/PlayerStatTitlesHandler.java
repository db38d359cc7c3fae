/*
 * Turns the stat listing reply into the player stat titles. It parses the "stats" array into
 * allStats, keeps only the entries with stat_type "p" in statTitles, redraws the title strip and
 * starts a data load for the first title. Both lists are cleared first, so each reply replaces the
 * last one.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.model.Stats;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;

class PlayerStatTitlesHandler implements ApiClient.ApiListener {
    final PlayerAllStatsFragment fragment;

    PlayerStatTitlesHandler(PlayerAllStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {
        Log.e(fragment.tag, "Response Team Stat : " + response);

        try {
            fragment.allStats.clear();
            fragment.statTitles.clear();

            JSONObject jsonObject = new JSONObject(response);
            Gson gson = new Gson();
            ArrayList<Stats> statsArrayList = gson.fromJson(jsonObject.getJSONArray("stats").toString(), new StatsListType(this).getType());
            if (statsArrayList != null)
                fragment.allStats.addAll(statsArrayList);

            // A linear filter that keeps the reply order, so the first "p" entry becomes title 0.
            for (int i = 0; i < fragment.allStats.size(); i++) {
                if (fragment.allStats.get(i).stat_type.equals("p"))
                    fragment.statTitles.add(fragment.allStats.get(i));
            }

            fragment.statTitlesAdapter.notifyDataSetChanged();
            // statTitles.get(0) throws when there is no "p" entry; the catch then hides the
            // spinner and no data request is made. The spinner is hidden after this call, which
            // also hides the one that fetchStatData has just shown.
            fragment.loadStatDataWhenOnline(fragment.statTitles.get(0).stat_id);
            fragment.progressView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            fragment.progressView.setVisibility(View.GONE);
        }
    }
}

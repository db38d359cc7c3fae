/*
 * Loads the list of team stats and then shows the first one. It fills fragment.stats from the
 * "stats" array and copies the entries whose stat_type is "t" into statTitles. It refreshes the
 * title adapter and then calls loadStats with the first title's stat_id. A null, malformed or
 * empty response reaches the catch. The catch refreshes the titles and hides the progress bar.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.model.Stats;

class TeamStatsListener implements ApiClient.ApiListener {
    final TeamStatsFragment fragment;

    TeamStatsListener(TeamStatsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {
        Log.e(fragment.tag, "Response Team Stat : " + response);
        try {
            // Both lists are cleared before parsing. On a bad response they stay empty, and the
            // catch shows them so.
            fragment.stats.clear();
            fragment.statTitles.clear();
            JSONObject jsonObject = new JSONObject(response);
            ArrayList<Stats> statsList = new Gson().fromJson(jsonObject.getJSONArray("stats").toString(), new StatListToken(this).getType());
            if (statsList != null) {
                fragment.stats.addAll(statsList);
            }

            for(int i=0; i<fragment.stats.size();i++){
                // Entries keep their original order, so statTitles positions match the adapter
                // rows that StatClickListener resolves. A null stat_type throws here and control
                // goes to the catch.
                if(fragment.stats.get(i).stat_type.equals("t")){
                    fragment.statTitles.add(fragment.stats.get(i));
                }
            }

            fragment.statTitleAdapter.notifyDataSetChanged();
            // If there is no "t" entry, get(0) throws. The catch then hides the progress bar.
            fragment.loadStats(fragment.statTitles.get(0).stat_id);
            fragment.progressBar.setVisibility(View.GONE);

        } catch (Exception exp) {
            exp.printStackTrace();
            fragment.statTitleAdapter.notifyDataSetChanged();
            fragment.progressBar.setVisibility(View.GONE);
        }

    }
}

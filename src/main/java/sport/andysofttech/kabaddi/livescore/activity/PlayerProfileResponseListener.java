package sport.andysofttech.kabaddi.livescore.activity;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.adapter.PlayerJourneyAdapter;
import sport.andysofttech.kabaddi.livescore.model.PlayerJourney;
import sport.andysofttech.kabaddi.livescore.model.PlayerStats;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.utils.ApiUrls;

/**
 * Fills the profile views from one JSON response. Any missing key throws into the single catch,
 * which only prints. Views already set keep their values, and showSeasonStats(1) is skipped.
 */
class PlayerProfileResponseListener implements ApiClient.ApiListener {
    final PlayerProfileActivity activity;

    PlayerProfileResponseListener(PlayerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String response) {
        // Logs the whole response body at error level.
        Log.e(this.activity.tag, "Response Player Profile : " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The "bio" object is required. getJSONObject throws if it is absent.
            JSONObject bioObject = jsonObject.getJSONObject("bio");

            Glide.with(this.activity).load(ApiUrls.playerImageUrl(bioObject.getString("player_id"))).into(this.activity.playerImage);

            this.activity.playerNameText.setText(bioObject.getString("full_name"));

            this.activity.playerPositionText.setText(bioObject.getString("position_name"));

            this.activity.nationalityText.setText(bioObject.getString("nationality"));

            this.activity.dobText.setText(bioObject.getString("date_of_birth"));

            // This appends and does not replace. playerStats must be empty on entry, because
            // index i below is used for both this list and the JSON array. If the list already has
            // entries, getJSONObject(i) runs past the array and throws.
            ArrayList<PlayerStats> stats = new Gson().fromJson(jsonObject.getJSONArray("over_all_stats").toString(), new PlayerStatsListType(this).getType());
            if (stats != null) {
                this.activity.playerStats.addAll(stats);
            }

            for (int i = 0; i < this.activity.playerStats.size(); i++) {
                // Each stats entry needs its own "player_team_arr". The journeys are appended to
                // that entry's list.
                ArrayList<PlayerJourney> journeyList = new Gson().fromJson(jsonObject.getJSONArray("over_all_stats").getJSONObject(i).getJSONArray("player_team_arr").toString(), new PlayerJourneyListType(this).getType());
                if (journeyList != null) {
                    this.activity.playerStats.get(i).playerJourneysList.addAll(journeyList);
                }
                Log.e(this.activity.tag, "Journey Size : " + this.activity.playerStats.get(i).playerJourneysList.size());
            }

            for (int i = 0; i < this.activity.playerStats.size(); i++) {
                // Only an entry with series_id "0" gets an adapter. If several match, the last one
                // wins. If none match, no adapter is set, but the page is still shown.
                if (this.activity.playerStats.get(i).series_id.equals("0")) {
                    this.activity.journeyAdapter = new PlayerJourneyAdapter(this.activity, this.activity.playerStats.get(i).playerJourneysList, this.activity.seasonPlayers);
                    this.activity.journeyRecyclerView.setAdapter(this.activity.journeyAdapter);
                }
            }

            // Reached only when every key above was present.
            this.activity.showSeasonStats(1);

        } catch (Exception e) {
            e.printStackTrace();
            this.activity.progressBar.setVisibility(View.GONE);
        }
    }
}

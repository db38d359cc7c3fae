/*
 * Parses the team mapping response into TeamFragment's static teams and seasons lists, then
 * refreshes the grid and hides the spinner. Both lists are emptied before parsing, and the catch
 * still refreshes the adapter. The grid therefore shows the lists as they stand after each
 * attempt.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.model.AllTeam;
import sport.andysofttech.kabaddi.livescore.model.Season;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;

class TeamResponseHandler implements ApiClient.ApiListener{

    final TeamFragment fragment;

    TeamResponseHandler(TeamFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String message) {
        //parse response
        Log.e(fragment.tag,"Response Team : "+message);
        try{
            // The lists are cleared first. If the teams key is absent, both lists end empty; if
            // only leaderboardSeasonFilter is absent, the new teams stay and seasons stays empty.
            TeamFragment.seasons.clear();
            TeamFragment.teams.clear();
            // Both "teams" and "leaderboardSeasonFilter" must be arrays. A missing key throws, and
            // the catch refreshes the adapter instead.
            JSONObject responseObj = new JSONObject(message);

            //fetch all teams list json array
            JSONArray jsonArray = responseObj.getJSONArray("teams");
            Gson gson = new Gson();
            Type listType = new TeamListType(this).getType();
            ArrayList<AllTeam> data = gson.fromJson(jsonArray.toString(),listType);
            // A null result from Gson adds nothing, so the cleared list stays empty.
            if(data!=null)
                TeamFragment.teams.addAll(data);

            //fetch all season list json array
            JSONArray seasonArray = responseObj.getJSONArray("leaderboardSeasonFilter");

            Type seasonListType = new SeasonListType(this).getType();
            ArrayList<Season> seasonList = gson.fromJson(seasonArray.toString(),seasonListType);
            if(seasonList!=null)
                TeamFragment.seasons.addAll(seasonList);

            Log.e(fragment.tag,"Size teamList: "+TeamFragment.teams.size());
            Log.e(fragment.tag,"Size seasonsList: "+TeamFragment.seasons.size());
            // The adapter is refreshed only after both lists are filled, so the grid redraws once
            // per successful response.
            fragment.teamAdapter.notifyDataSetChanged();
            fragment.progressBar.setVisibility(View.GONE);
        }
        catch (Exception e){
            e.printStackTrace();
            fragment.teamAdapter.notifyDataSetChanged();
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}

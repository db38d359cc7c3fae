package sport.andysofttech.kabaddi.livescore.fragment;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.model.TeamSquad;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;

/**
 * Reads players from squads.squad.players and puts them in the fragment's squad list in place of
 * the players it held.
 */
class TeamSquadResponseHandler implements ApiClient.ApiListener{

    final TeamSquadFragment fragment;

    TeamSquadResponseHandler(TeamSquadFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String message) {
        //parse response
        Log.e(fragment.tag,"Response Team Squad : "+message);
        try{
            JSONObject responseObj = new JSONObject(message);
            // Each of squads, squad and players must exist. A missing one throws, the list stays as
            // it was and the spinner is hidden.
            JSONArray jsonArray = responseObj.getJSONObject("squads").getJSONObject("squad").getJSONArray("players");
            Gson gson = new Gson();
            Type listType = new TeamSquadListType(this).getType();
            ArrayList<TeamSquad> data = gson.fromJson(jsonArray.toString(),listType);
            if(data!=null){
                fragment.squad.clear();
                fragment.squad.addAll(data);
            }
            Log.e(fragment.tag,"Size teamList: "+fragment.squad.size());
            // The adapter wraps fragment.squad itself, so notifying shows the added players.
            fragment.squadAdapter.notifyDataSetChanged();
            fragment.progressBar.setVisibility(View.GONE);
        }
        catch (Exception e){
            e.printStackTrace();
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}

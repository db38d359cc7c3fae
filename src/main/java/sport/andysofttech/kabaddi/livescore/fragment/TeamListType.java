/*
 * Gson type token whose getType yields ArrayList<AllTeam>, so the teams array parses into a typed
 * list.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.AllTeam;

class TeamListType extends TypeToken<ArrayList<AllTeam>>{

    final TeamResponseHandler owner;

    TeamListType(TeamResponseHandler owner){
        this.owner = owner;
    }
}

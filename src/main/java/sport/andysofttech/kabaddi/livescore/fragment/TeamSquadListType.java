/*
 * Gson type token whose getType yields ArrayList<TeamSquad>, so the players array parses into a
 * typed list.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.TeamSquad;

class TeamSquadListType extends TypeToken<ArrayList<TeamSquad>>{

    final TeamSquadResponseHandler owner;

    TeamSquadListType(TeamSquadResponseHandler owner){
        this.owner = owner;
    }
}

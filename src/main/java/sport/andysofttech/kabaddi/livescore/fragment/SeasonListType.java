/*
 * Gson type token whose getType yields ArrayList<Season>, so the season array parses into a typed
 * list.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.Season;

class SeasonListType extends TypeToken<ArrayList<Season>>{

    final TeamResponseHandler owner;

    SeasonListType(TeamResponseHandler owner){
        this.owner = owner;
    }
}

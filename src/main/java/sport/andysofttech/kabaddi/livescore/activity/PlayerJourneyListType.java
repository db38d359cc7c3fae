/*
 * Gson TypeToken whose getType() gives ArrayList<PlayerJourney>, used to parse each
 * player_team_arr JSON array into that list.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.PlayerJourney;

class PlayerJourneyListType extends TypeToken<ArrayList<PlayerJourney>> {
    final PlayerProfileResponseListener parent;

    PlayerJourneyListType(PlayerProfileResponseListener parent) {
        this.parent = parent;
    }
}

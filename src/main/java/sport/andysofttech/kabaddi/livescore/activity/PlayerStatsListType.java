/*
 * Gson TypeToken whose getType() gives ArrayList<PlayerStats>; PlayerProfileResponseListener
 * passes it to Gson to parse the over_all_stats array.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.PlayerStats;

class PlayerStatsListType extends TypeToken<ArrayList<PlayerStats>> {
    final PlayerProfileResponseListener parent;

    PlayerStatsListType(PlayerProfileResponseListener parent) {
        this.parent = parent;
    }
}

/*
 * Gson TypeToken subclass whose getType() gives ArrayList<Stats>, used to parse the "stats" array.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.Stats;

class StatListToken extends TypeToken<ArrayList<Stats>> {
    final TeamStatsListener owner;

    StatListToken(TeamStatsListener owner) {
        this.owner = owner;
    }
}

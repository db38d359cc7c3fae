/*
 * Gson type token for a list of Stats; PlayerStatTitlesHandler passes its getType() to fromJson
 * for the "stats" array.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.Stats;

class StatsListType extends TypeToken<ArrayList<Stats>> {
    final PlayerStatTitlesHandler handler;

    StatsListType(PlayerStatTitlesHandler handler) {
        this.handler = handler;
    }
}

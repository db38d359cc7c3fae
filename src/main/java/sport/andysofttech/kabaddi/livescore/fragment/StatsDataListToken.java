/*
 * Gson TypeToken subclass whose getType() gives ArrayList<StatsData>, used to parse a stat's
 * "data" array.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.StatsData;

class StatsDataListToken extends TypeToken<ArrayList<StatsData>> {
    final StatsDataListener owner;

    StatsDataListToken(StatsDataListener owner) {
        this.owner = owner;
    }
}

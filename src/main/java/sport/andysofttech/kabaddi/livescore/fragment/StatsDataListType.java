/*
 * Gson type token for a list of StatsData, used by StatsDataResponseHandler to parse the "data"
 * array of a stat reply.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.StatsData;

class StatsDataListType extends TypeToken<ArrayList<StatsData>> {
    final StatsDataResponseHandler handler;

    StatsDataListType(StatsDataResponseHandler handler) {
        this.handler = handler;
    }
}

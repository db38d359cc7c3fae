/*
 * Gives Gson the full ArrayList<PointTable> type through this subclass, so the standings groups
 * array parses into a typed list of groups.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.PointTable;

class PointTableListToken extends TypeToken<ArrayList<PointTable>> {
    final PointsTableResponseListener listener;

    PointTableListToken(PointsTableResponseListener pointsTableResponseListener) {
        this.listener = pointsTableResponseListener;
    }
}

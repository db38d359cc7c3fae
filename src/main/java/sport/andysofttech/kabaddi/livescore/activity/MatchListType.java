/*
 * Gson TypeToken whose getType() yields ArrayList<MatchModel>, so a JSON array parses into that
 * generic list type.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.MatchModel;

class MatchListType extends TypeToken<ArrayList<MatchModel>> {
    final MatchListResponseListener parent;

    MatchListType(MatchListResponseListener parent) {
        this.parent = parent;
    }
}

/*
 * Gson type token for a list of MatchModel; as a subclass it keeps the generic type that getType()
 * passes to fromJson.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.MatchModel;

class MatchListType extends TypeToken<ArrayList<MatchModel>> {
    final MatchResponseHandler handler;

    MatchListType(MatchResponseHandler handler) {
        this.handler = handler;
    }
}

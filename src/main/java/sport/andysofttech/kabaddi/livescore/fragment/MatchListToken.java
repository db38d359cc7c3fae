/*
 * Gson TypeToken subclass whose getType() gives ArrayList<MatchModel>, used to parse a JSON array
 * of matches.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.MatchModel;

class MatchListToken extends TypeToken<ArrayList<MatchModel>> {
    final ScheduleResponseListener owner;

    MatchListToken(ScheduleResponseListener owner) {
        this.owner = owner;
    }
}

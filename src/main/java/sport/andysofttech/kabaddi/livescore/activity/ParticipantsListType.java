/*
 * Gson TypeToken whose getType() gives ArrayList<Participants>, letting a JSON array parse
 * straight into that generic list.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.Participants;

class ParticipantsListType extends TypeToken<ArrayList<Participants>> {
    final MatchListResponseListener parent;

    ParticipantsListType(MatchListResponseListener parent) {
        this.parent = parent;
    }
}

/*
 * Gson type token for a list of Participants, used by MatchResponseHandler to parse each match's
 * participants array.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.Participants;

class ParticipantsListType extends TypeToken<ArrayList<Participants>> {
    final MatchResponseHandler handler;

    ParticipantsListType(MatchResponseHandler handler) {
        this.handler = handler;
    }
}

/*
 * Gson TypeToken subclass whose getType() gives ArrayList<Participants>, used to parse one match's
 * "participants" array.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.Participants;

class ParticipantListToken extends TypeToken<ArrayList<Participants>> {
    final ScheduleResponseListener owner;

    ParticipantListToken(ScheduleResponseListener owner) {
        this.owner = owner;
    }
}

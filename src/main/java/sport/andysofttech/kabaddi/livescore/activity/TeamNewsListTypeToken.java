/*
 * A Gson TypeToken subclass that captures ArrayList<TeamNews>, so Gson can read a JSON array into
 * that list type; it also keeps the listener passed to it.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.TeamNews;

class TeamNewsListTypeToken extends TypeToken<ArrayList<TeamNews>> {
    final TeamNewsResponseListener listener;

    TeamNewsListTypeToken(TeamNewsResponseListener listener) {
        super();
        this.listener = listener;
    }
}

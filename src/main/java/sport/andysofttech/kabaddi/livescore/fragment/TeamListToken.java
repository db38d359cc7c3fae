/*
 * Gives Gson the full ArrayList<Team> type through this subclass, so each group's teams.team array
 * parses into a typed team list.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import sport.andysofttech.kabaddi.livescore.model.Team;

class TeamListToken extends TypeToken<ArrayList<Team>> {
    final PointsTableResponseListener listener;

    TeamListToken(PointsTableResponseListener pointsTableResponseListener) {
        this.listener = pointsTableResponseListener;
    }
}

/*
 * Handles the points-table API reply. It clears the fragment's three lists, then uses Gson to
 * parse standings.groups into PointTable objects, and fills each group's teamList from its
 * teams.team array. It then flattens the groups into parallel row-type and Points lists for the
 * adapter. It writes straight into the fragment's fields, so the adapter shows whatever state this
 * leaves. Any exception goes to the catch, which still refreshes the adapter and stops both
 * loading indicators, keeping whatever rows were added before the failure.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.model.PointTable;
import sport.andysofttech.kabaddi.livescore.model.Points;
import sport.andysofttech.kabaddi.livescore.model.Team;

class PointsTableResponseListener implements ApiClient.ApiListener {
    final PointsTableFragment fragment;

    PointsTableResponseListener(PointsTableFragment pointsTableFragment) {
        this.fragment = pointsTableFragment;
    }

    /**
     * Nothing happens when the request starts; the loading indicators are turned off only in
     * onSuccess.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String response) {
        // Clearing first makes each reply replace the previous table instead of appending to it.
        this.fragment.viewList.clear();
        this.fragment.points.clear();
        this.fragment.pointTableList.clear();
        Log.e("PointsTableFragment", "Response PointsTable : " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            Log.e("PointsTableFragment", "jsonObject : " + jsonObject.toString());
            JSONObject standings = jsonObject.getJSONObject("standings");
            Log.e("PointsTableFragment", "object : " + standings.toString());
            JSONArray groups = standings.getJSONArray("groups");
            Log.e("PointsTableFragment", "array : " + groups.toString());
            // Gson fills only id and name here; each group's teamList is filled by the loop below.
            ArrayList<PointTable> tables = new Gson()
                    .fromJson(standings.getJSONArray("groups").toString(), new PointTableListToken(this).getType());
            if (tables != null) {
                this.fragment.pointTableList.addAll(tables);
            }
            // Index i of groups lines up with index i of pointTableList only because that list was
            // just cleared and filled from this same array; if tables was null, get(i) throws and
            // the catch takes over.
            for (int i = 0; i < groups.length(); i++) {
                JSONObject group = groups.getJSONObject(i);
                Log.e("PointsTableFragment", "object1 : " + group.toString());
                JSONObject teams = group.getJSONObject("teams");
                Log.e("PointsTableFragment", "object2 : " + teams.toString());
                Log.e("PointsTableFragment", "array1 : " + teams.getJSONArray("team").toString());
                ArrayList<Team> teamList = new Gson()
                        .fromJson(teams.getJSONArray("team").toString(), new TeamListToken(this).getType());
                if (teamList != null) {
                    this.fragment.pointTableList.get(i).teamList.addAll(teamList);
                }
            }
            Log.e("PointsTableFragment", "Size pointTableList: " + this.fragment.pointTableList.size());
            // These logs read the first group and its first team, so a reply with no groups or an
            // empty first team array throws here and skips building the rows.
            Log.e("PointsTableFragment", "Size pointTableList: " + this.fragment.pointTableList.get(0).name);
            Log.e("PointsTableFragment", "Size pointTableList: " + this.fragment.pointTableList.get(0).teamList.size());
            Log.e("PointsTableFragment", "Size pointTableList: " + this.fragment.pointTableList.get(0).teamList.get(0).team_id);
            // Flatten the groups into rows: a "zone" header for each named group, then a "team" row per team
            for (int i = 0; i < this.fragment.pointTableList.size(); i++) {
                PointTable table = this.fragment.pointTableList.get(i);
                // Only a named group gets a zone header, so an unnamed group's teams follow the
                // previous rows directly. For example, groups A and B with two teams each give
                // zone, team, team, zone, team, team. A null name throws.
                if (!table.name.equals("")) {
                    this.fragment.viewList.add("zone");
                    Points points = new Points();
                    points.zone = table.name;
                    this.fragment.points.add(points);
                }
                for (int j = 0; j < table.teamList.size(); j++) {
                    Team team = table.teamList.get(j);
                    // viewList and points always grow together. Each viewList entry names the
                    // row type for the Points object at the same index.
                    this.fragment.viewList.add("team");
                    Points points = new Points();
                    points.position = team.position;
                    points.team_name = team.team_name;
                    points.played = team.played;
                    points.wins = team.wins;
                    points.lost = team.lost;
                    points.tied = team.tied;
                    points.points_scored = team.points_scored;
                    points.is_qualified = team.is_qualified;
                    this.fragment.points.add(points);
                }
            }
            // The adapter is notified only after both lists are complete, so it never sees a row
            // type without its Points entry.
            this.fragment.pointsAdapter.notifyDataSetChanged();
            Log.e("PointsTableFragment", "viewList : " + this.fragment.viewList);
            // Stops the pull-to-refresh animation and hides the progress bar; the catch repeats
            // both so a failed parse also ends the loading state.
            this.fragment.swipeRefresh.setRefreshing(false);
            this.fragment.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            this.fragment.pointsAdapter.notifyDataSetChanged();
            this.fragment.swipeRefresh.setRefreshing(false);
            this.fragment.progressBar.setVisibility(View.GONE);
        }
    }
}

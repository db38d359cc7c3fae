/*
 * Opens TeamDetailsActivity for the team at a row's saved position, passing its name as "title"
 * and its sourceid as "team_id". Unlike the commentary listener, it checks nothing first, so the
 * activity always starts.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;
import android.view.View;

import sport.andysofttech.kabaddi.livescore.activity.TeamDetailsActivity;

class TeamClickListener implements View.OnClickListener {
    final TeamListAdapter adapter;
    final int position;

    TeamClickListener(TeamListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, TeamDetailsActivity.class);
        intent.putExtra("title", adapter.teams.get(position).name);
        intent.putExtra("team_id", adapter.teams.get(position).sourceid);
        adapter.activity.startActivity(intent);
    }
}

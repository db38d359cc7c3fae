/*
 * Opens TeamDetailsActivity when a commentary row's team image is tapped, but only if that entry
 * has a team_id. It passes the team name as "title" and the id as "team_id", the same keys
 * TeamClickListener uses.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;
import android.view.View;

import sport.andysofttech.kabaddi.livescore.activity.TeamDetailsActivity;

class CommentaryClickListener implements View.OnClickListener {
    final CommentaryAdapter adapter;
    final int position;

    CommentaryClickListener(CommentaryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.commentaries.get(position).team_id != null ) {
            Intent intent = new Intent(adapter.activity, TeamDetailsActivity.class);
            intent.putExtra("title", adapter.commentaries.get(position).team_name);
            intent.putExtra("team_id", adapter.commentaries.get(position).team_id);
            adapter.activity.startActivity(intent);
        }
    }
}

/*
 * Opens PlayerProfileActivity for the first player of the second participant (the opponent) in the
 * selected upcoming match.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.view.View;

class OpponentFirstPlayerClickListener implements View.OnClickListener {
    final MatchDetailsActivityUpcoming activity;

    OpponentFirstPlayerClickListener(MatchDetailsActivityUpcoming upcoming) {
        activity = upcoming;
    }

    @Override
    public void onClick(View view) {
        // -1 means no match is selected, and the click is ignored.
        if(activity.selectedIndex!=-1)
        {
            Intent i=new Intent(activity, PlayerProfileActivity.class);
            // matches[selectedIndex] needs at least two participants, the second with a player at
            // index 0, or get throws.
            i.putExtra("player_id",activity.matches.get(activity.selectedIndex).participantsList.get(1).playerInvolvedsList.get(0).id);
            activity.startActivity(i);
        }
    }
}

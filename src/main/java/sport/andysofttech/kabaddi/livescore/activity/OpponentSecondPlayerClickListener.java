/*
 * Opens PlayerProfileActivity for the second player of the second participant (the opponent) in
 * the selected upcoming match.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.view.View;

class OpponentSecondPlayerClickListener implements View.OnClickListener {
    final MatchDetailsActivityUpcoming activity;

    OpponentSecondPlayerClickListener(MatchDetailsActivityUpcoming upcoming) {
        activity = upcoming;
    }

    @Override
    public void onClick(View view) {
        // -1 means no match is selected, and the click is ignored.
        if(activity.selectedIndex!=-1)
        {
            Intent i=new Intent(activity, PlayerProfileActivity.class);
            // The opponent's playerInvolvedsList needs at least two entries, or get(1) throws.
            i.putExtra("player_id",activity.matches.get(activity.selectedIndex).participantsList.get(1).playerInvolvedsList.get(1).id);
            activity.startActivity(i);
        }
    }
}

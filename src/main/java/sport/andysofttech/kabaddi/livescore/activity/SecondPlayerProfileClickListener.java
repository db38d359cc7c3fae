/*
 * Opens PlayerProfileActivity for the second player of the first participant in the selected
 * upcoming match.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.view.View;

class SecondPlayerProfileClickListener implements View.OnClickListener {
    final MatchDetailsActivityUpcoming activity;

    SecondPlayerProfileClickListener(MatchDetailsActivityUpcoming upcoming) {
        activity = upcoming;
    }

    @Override
    public void onClick(View view) {
        // -1 means no match is selected, and the click is ignored.
        if(activity.selectedIndex!=-1)
        {
            Intent i=new Intent(activity, PlayerProfileActivity.class);
            // Participant 0's playerInvolvedsList needs at least two entries, or get(1) throws.
            i.putExtra("player_id",activity.matches.get(activity.selectedIndex).participantsList.get(0).playerInvolvedsList.get(1).id);
            activity.startActivity(i);
        }
    }
}

/*
 * Opens PlayerProfileActivity for the first player of the first participant in the selected
 * upcoming match.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.view.View;

class FirstPlayerProfileClickListener implements View.OnClickListener {
    final MatchDetailsActivityUpcoming activity;

    FirstPlayerProfileClickListener(MatchDetailsActivityUpcoming upcoming) {
        activity = upcoming;
    }

    @Override
    public void onClick(View view) {
        // -1 means no match is selected, and the click then does nothing.
        if(activity.selectedIndex!=-1)
        {
            Intent i=new Intent(activity, PlayerProfileActivity.class);
            // matches[selectedIndex] must have participant 0 with a player 0, or get throws.
            i.putExtra("player_id",activity.matches.get(activity.selectedIndex).participantsList.get(0).playerInvolvedsList.get(0).id);
            activity.startActivity(i);
        }
    }
}

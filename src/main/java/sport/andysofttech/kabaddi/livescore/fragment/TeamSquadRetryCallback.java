/*
 * Retry action for the squad offline dialog; each click calls reloadSquad, so the connectivity
 * check runs again first.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.alertdialog.lib.DialogButtonListener;

class TeamSquadRetryCallback implements DialogButtonListener{
    final TeamSquadFragment fragment;

    TeamSquadRetryCallback(TeamSquadFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        fragment.reloadSquad();
    }
}

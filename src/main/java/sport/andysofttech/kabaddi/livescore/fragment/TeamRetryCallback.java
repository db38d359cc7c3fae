/*
 * Retry action for the teams offline dialog; each click calls reloadTeams, which checks
 * connectivity again before requesting.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.alertdialog.lib.DialogButtonListener;

class TeamRetryCallback implements DialogButtonListener{

    final TeamFragment fragment;

    TeamRetryCallback(TeamFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        fragment.reloadTeams();
    }
}

/*
 * Retry action for the team-info offline dialog; each click runs reloadInfo, which checks
 * connectivity again before requesting.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import com.alertdialog.lib.DialogButtonListener;

class TeamInfoRetryCallback implements DialogButtonListener{
    final TeamInfoFragment fragment;

    TeamInfoRetryCallback(TeamInfoFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        fragment.reloadInfo();
    }
}

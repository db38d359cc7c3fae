package sport.andysofttech.kabaddi.livescore.activity;

import android.view.View;
import android.widget.PopupMenu;

import sport.andysofttech.kabaddi.livescore.R;

/**
 * A new popup is built on every click; menu taps go to the activity, which must implement
 * PopupMenu.OnMenuItemClickListener.
 */
class PlayerOptionsClickListener implements View.OnClickListener {
    final PlayerInFocusActivity activity;

    PlayerOptionsClickListener(PlayerInFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //creating a popup menu
        PopupMenu popup = new PopupMenu(activity, v);
        //inflating menu from xml resource
        popup.getMenuInflater().inflate(R.menu.option_menu, popup.getMenu());
        //adding click listener
        popup.setOnMenuItemClickListener(activity);
        //displaying the popup
        popup.show();
    }
}

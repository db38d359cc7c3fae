/*
 * Shares a plain-text invitation with this app's store link through the system chooser, which
 * offers every app that accepts text/plain.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.view.View;

class ShareAppClickListener implements View.OnClickListener {
    final KabaddiStatsActivity activity;

    ShareAppClickListener(KabaddiStatsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i=new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT,"VidStatus");
        // The link is built from getPackageName, so it matches the installed application id.
        String body="\nYour Friend just sent you Kabaddi Live Score with all stats and news.\nGoto the Play store and download it\n\nhttps://play.google.com/store/apps/details?id="+activity.getPackageName();
        i.putExtra(Intent.EXTRA_TEXT,body);
        // createChooser shows the picker every time instead of using a saved default app.
        activity.startActivity(Intent.createChooser(i,"Share Via"));
    }
}

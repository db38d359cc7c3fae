/*
 * When the home feed's promo panel is tapped, opens NetworkUtils.appUrl through a view intent.
 */
package sport.andysofttech.kabaddi.livescore.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

class OpenLinkClickListener implements View.OnClickListener {
    final HomeAdapter adapter;

    OpenLinkClickListener(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // opening link when clicked on ad panel
        try {
            // Any exception, such as no app being able to open the link, is swallowed, so the tap
            // then does nothing.
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(NetworkUtils.appUrl)));
        } catch (Exception ex) {
        }
    }
}

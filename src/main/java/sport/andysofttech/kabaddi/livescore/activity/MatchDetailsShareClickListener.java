/*
 * Builds a plain-text share message for the current match and opens the system chooser.
 * activity.event selects the wording. "U" shares only the match number and team names. "L" adds a
 * "Live Now" line and both scores, and any other value adds "Match Completed", both scores and the
 * result. Each message ends with a store link built from the app's package name.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.view.View;

class MatchDetailsShareClickListener implements View.OnClickListener {
    final MatchDetailsActivity activity;

    MatchDetailsShareClickListener(MatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent sendIntent;
        String matchInfo;
        // event must be non-null, because equals is called on it directly and a null would throw
        // NullPointerException.
        if (activity.event.equals("U")) {
            sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Kabaddi Live Score");
            // The text starts with a newline, and the double spaces around "Vs" and the blank line
            // before the prompt are part of the shared text.
            matchInfo = "\n" + "Pro Kabaddi League Season 7, 2019" +
                    "\n" + activity.matchNumber +
                    "\n" + activity.team1Name + "  Vs  " + activity.team2Name +
                    "\n" + "\nClick here to view more : \n";
            sendIntent.putExtra(Intent.EXTRA_TEXT, matchInfo +
                    "https://play.google.com/store/apps/details?id="
                    + activity.getPackageName());
            // createChooser shows the app picker every time instead of going to a saved default
            // handler.
            activity.startActivity(Intent.createChooser(sendIntent, "Kabaddi Live Score"));
        } else if (activity.event.equals("L")) {
            sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Kabaddi Live Score");
            // Scores are inserted as the raw strings copied from the response, for example "Team A
            // = 32".
            matchInfo = "\n" + "Pro Kabaddi League Season 7, 2019" +
                    "\n" + activity.matchNumber +
                    "\n" + "Live Now" +
                    "\n" + activity.team1Name + "  Vs  " + activity.team2Name +
                    "\n" + activity.team1Name + " = " + activity.team1Score +
                    "\n" + activity.team2Name + " = " + activity.team2Score +
                    "\n" + "\nClick here to view more : \n";
            sendIntent.putExtra(Intent.EXTRA_TEXT, matchInfo +
                    "https://play.google.com/store/apps/details?id="
                    + activity.getPackageName());
            activity.startActivity(Intent.createChooser(sendIntent, "Kabaddi Live Score"));
        } else {
            // Every other event value lands here, including an empty string.
            sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Kabaddi Live Score");
            // matchResult is appended as received, so an empty result produces an empty line
            // before the prompt.
            matchInfo = "\n" + "Pro Kabaddi League Season 7, 2019" +
                    "\n" + activity.matchNumber +
                    "\n" + "Match Completed" +
                    "\n" + activity.team1Name + "  Vs  " + activity.team2Name +
                    "\n" + activity.team1Name + " = " + activity.team1Score +
                    "\n" + activity.team2Name + " = " + activity.team2Score +
                    "\n" + activity.matchResult +
                    "\n" + "\nClick here to view more : \n";
            sendIntent.putExtra(Intent.EXTRA_TEXT, matchInfo +
                    "https://play.google.com/store/apps/details?id="
                    + activity.getPackageName());
            activity.startActivity(Intent.createChooser(sendIntent, "Kabaddi Live Score"));
        }
    }
}

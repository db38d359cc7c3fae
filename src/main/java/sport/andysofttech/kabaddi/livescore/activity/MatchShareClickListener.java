package sport.andysofttech.kabaddi.livescore.activity;

import android.content.Intent;
import android.view.View;

import sport.andysofttech.kabaddi.livescore.model.MatchModel;

/**
 * Upcoming-screen twin of MatchDetailsShareClickListener: shares the selected match as plain
 * text, by its state: "U" teams only, "L" adds live scores, any other state adds scores and the
 * result.
 */
class MatchShareClickListener implements View.OnClickListener {
    final MatchDetailsActivityUpcoming activity;

    MatchShareClickListener(MatchDetailsActivityUpcoming activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // -1 means no match is selected, so there is nothing to share.
        if (activity.selectedIndex == -1) {
            return;
        }
        MatchModel match = activity.matches.get(activity.selectedIndex);
        String team1Name = match.participantsList.get(0).name;
        String team2Name = match.participantsList.get(1).name;
        String matchInfo = "\n" + "Pro Kabaddi League Season 7, 2019" +
                "\n" + match.event_name;
        if (match.event_state.equals("U")) {
            matchInfo += "\n" + team1Name + "  Vs  " + team2Name;
        } else {
            matchInfo += "\n" + (match.event_state.equals("L") ? "Live Now" : "Match Completed") +
                    "\n" + team1Name + "  Vs  " + team2Name +
                    "\n" + team1Name + " = " + match.participantsList.get(0).value +
                    "\n" + team2Name + " = " + match.participantsList.get(1).value;
            if (!match.event_state.equals("L")) {
                matchInfo += "\n" + match.event_sub_status;
            }
        }
        matchInfo += "\n" + "\nClick here to view more : \n";
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Kabaddi Live Score");
        sendIntent.putExtra(Intent.EXTRA_TEXT, matchInfo +
                "https://play.google.com/store/apps/details?id="
                + activity.getPackageName());
        activity.startActivity(Intent.createChooser(sendIntent, "Kabaddi Live Score"));
    }
}

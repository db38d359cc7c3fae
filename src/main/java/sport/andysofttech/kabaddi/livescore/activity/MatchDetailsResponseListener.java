/*
 * Parses the match-details API reply into MatchDetailsActivity's fields and commentary list, then
 * refreshes the UI. The response's "data" object holds a "match_detail" object and a "comm" array.
 * The strings and two integer court counts in "match_detail" are copied into the activity, and
 * Gson turns "comm" into Commentary items through CommentaryListToken. After the adapter is
 * notified, updateMatchUi() renders the copied fields, and the progress bar and swipe-refresh
 * indicator are cleared. Any exception, including a missing key, clears both indicators and shows
 * a non-cancelable dialog whose Refresh button reruns the fetch through RetryAction.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

import com.alertdialog.lib.AlertDialogBox;
import sport.andysofttech.kabaddi.livescore.R;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.model.Commentary;

class MatchDetailsResponseListener implements ApiClient.ApiListener {
    final MatchDetailsActivity activity;

    MatchDetailsResponseListener(MatchDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {
        Log.e(activity.tag, "response: " + response);
        try {

            JSONObject jsonObject = new JSONObject(response);
            // getJSONObject throws if "data" is missing or is not an object, which sends control
            // to the error dialog.
            JSONObject dataObject = jsonObject.getJSONObject("data");
            JSONObject matchDetailObject = dataObject.getJSONObject("match_detail");

            // Fields are assigned one at a time, so a failure partway through leaves earlier
            // fields updated and later ones at their old values.
            activity.matchNumber = matchDetailObject.getString("match_str");
            activity.startTime = matchDetailObject.getString("match_time");

            // The "team1_id" value goes into team1Id, and the team click listeners pass that
            // same value on as the "team_id" extra. team2 works the same way.
            activity.team1Id = matchDetailObject.getString("team1_id");
            activity.team1Name = matchDetailObject.getString("team1_name");
            activity.team1Short = matchDetailObject.getString("team1_short_name");
            activity.team1Score = matchDetailObject.getString("team1_score");

            activity.team2Id = matchDetailObject.getString("team2_id");
            activity.team2Name = matchDetailObject.getString("team2_name");
            activity.team2Short = matchDetailObject.getString("team2_short_name");
            activity.team2Score = matchDetailObject.getString("team2_score");

            activity.matchResult = matchDetailObject.getString("result");
            activity.venue = matchDetailObject.getString("venue");
            activity.toss = matchDetailObject.getString("toss");
            activity.pomId = matchDetailObject.getString("pom_id");
            activity.playerName = matchDetailObject.getString("pom_name");

            // getInt also accepts numeric strings such as "5" and throws for values that are not
            // numbers.
            activity.team1Points = matchDetailObject.getInt("team1_court");
            activity.team2Points = matchDetailObject.getInt("team2_court");


            Gson gson = new Gson();
            Type listTypeToken = new CommentaryListToken(this).getType();

            // "data" is looked up again here; it is the same object as dataObject.
            ArrayList<Commentary> commentaryList = gson.fromJson(
                    jsonObject.getJSONObject("data").getJSONArray("comm").toString(),
                    listTypeToken);
            // If Gson returns null, the old commentary stays, but the adapter is still notified
            // and updateMatchUi() still runs.
            if (commentaryList != null) {
                activity.commentaries.clear();
                activity.commentaries.addAll(commentaryList);
                activity.scrollView.setVisibility(View.VISIBLE);
            }
            Log.e(activity.tag, "commentaryList : " + activity.commentaries.size());
            activity.commentaryAdapter.notifyDataSetChanged();
            activity.updateMatchUi();
            activity.progressBar.setVisibility(View.GONE);
            activity.swipeRefresh.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
            activity.progressBar.setVisibility(View.GONE);
            activity.swipeRefresh.setRefreshing(false);
            AlertDialogBox.Builder dialog = new AlertDialogBox.Builder(activity);
            dialog.setTitle("Something went wrong.");
            dialog.setMessage("Please click Refresh to get Score or try again later.");
            dialog.setPositiveButtonText("Refresh");
            dialog.setPositiveButtonColor("#223052");
            dialog.setIcon(R.drawable.no_internet);
            dialog.setCancelable(false);
            // RetryAction keeps this listener and calls activity.checkInternetThenFetch() when
            // Refresh is pressed.
            dialog.setPositiveListener(new RetryAction(this));
            dialog.build();
        }
    }
}

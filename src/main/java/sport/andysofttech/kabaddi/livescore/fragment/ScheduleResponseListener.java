/*
 * Fills ScheduleFragment.matches from the schedule response. It parses the "matches" array with
 * Gson, attaches each match's participants, inserts ad placeholder rows and refreshes the list. It
 * then scrolls to the first live or upcoming match. Any exception, including the one a null
 * response causes in parsing, goes to the catch. The catch stops the refresh and progress views
 * and shows whatever matches holds at that point.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.model.MatchModel;
import sport.andysofttech.kabaddi.livescore.model.Participants;

class ScheduleResponseListener implements ApiClient.ApiListener {
    final ScheduleFragment fragment;

    ScheduleResponseListener(ScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onSuccess(String response) {
        // Cleared first, so a failure anywhere below leaves an empty or partly filled list rather
        // than stale rows.
        fragment.matches.clear();
        Log.e(fragment.tag, "response: " + response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            Log.e(fragment.tag, "jsonObject : " + jsonObject.toString());
            JSONArray jsonArray = jsonObject.getJSONArray("matches");

            Log.e(fragment.tag, "object : " + jsonArray.toString());
            // An empty "matches" array makes getString(0) throw. Control then goes to the catch,
            // which stops the refresh and progress views and shows the emptied list.
            Log.e(fragment.tag, "obj : " + jsonArray.getString(0));
            ArrayList<MatchModel> matchList = new Gson().fromJson(jsonObject.getJSONArray("matches").toString(), new MatchListToken(this).getType());
            if (matchList != null) {
                fragment.matches.addAll(matchList);
            }
            // Index i of the JSON array matches index i of fragment.matches, because matches holds
            // exactly the Gson result in array order. This loop must therefore run before the
            // placeholders are inserted, or the indexes would shift.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject matchJson = jsonArray.getJSONObject(i);
                // Every match must have a "participants" array. Otherwise getJSONArray throws, the
                // later matches keep empty participant lists and control goes to the catch.
                ArrayList<Participants> participants = new Gson().fromJson(matchJson.getJSONArray("participants").toString(), new ParticipantListToken(this).getType());
                if (participants != null) {
                    fragment.matches.get(i).participantsList.addAll(participants);
                }
            }

            Log.e(fragment.tag, "Size videoList: " + fragment.matches.size());
            Log.e(fragment.tag, "Size participantsList: " + fragment.matches.get(0).participantsList.size());
            Log.e(fragment.tag, "series_id : " + fragment.matches.get(0).series_id);


            // insert an ad placeholder at every seventh position
            for (int l = 0; l < fragment.matches.size(); l++) {

                // Each insertion shifts the later rows up by one. Example: with 15 matches, a
                // placeholder goes in at index 7 and the size becomes 16, then another goes in at
                // index 14, giving 17 rows.
                if (l > 0 && l % 7 == 0) {
                    MatchModel adPlaceholder = new MatchModel();
                    adPlaceholder.game_id = "ads";
                    adPlaceholder.event_state = "R";
                    fragment.matches.add(l, adPlaceholder);
                }
            }

            // Runs only after all insertions, so the adapter is notified once with the final list.
            fragment.swipeRefresh.setRefreshing(false);
            fragment.progressBar.setVisibility(View.GONE);
            fragment.scheduleAdapter.notifyDataSetChanged();

            // scroll to the first live or upcoming match
            for(int i = 0; i < fragment.matches.size();i++){
                // event_state must be non-null for every row, or equals throws and control goes to
                // the catch. Placeholders carry "R", so they are never a scroll target. The first
                // row in list order with "L" or "U" wins, so an earlier upcoming match is chosen
                // over a later live one.
                if (fragment.matches.get(i).event_state.equals("L")) {
                    fragment.scheduleList.scrollToPosition(i);
                    // scrollTopButton is shown only when the target row is past position 5. This
                    // method never hides it again.
                    if(i <= 5) {
                        return;
                    } else {
                        fragment.scrollTopButton.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                else if (fragment.matches.get(i).event_state.equals("U")) {
                    fragment.scheduleList.scrollToPosition(i);
                    if(i <= 5) {
                        return;
                    } else {
                        fragment.scrollTopButton.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        } catch (Exception exp) {
            exp.printStackTrace();
            fragment.swipeRefresh.setRefreshing(false);
            fragment.progressBar.setVisibility(View.GONE);
            fragment.scheduleAdapter.notifyDataSetChanged();
        }
    }
}

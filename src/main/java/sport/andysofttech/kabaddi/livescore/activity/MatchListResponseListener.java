/*
 * Handles the match-list response for MatchDetailsActivityUpcoming. It empties the activity's
 * matches, stops its refresh timer, parses the "matches" JSON array with Gson and attaches each
 * match's participants. It then hides the refresh spinner and progress bar and, for the match
 * whose game_id equals the activity's gameId, calls showMatch and loadTeamNews. Any exception on
 * this path, including one thrown from showMatch, is printed and only hides the two spinners.
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.model.MatchModel;

class MatchListResponseListener implements ApiClient.ApiListener {

    final MatchDetailsActivityUpcoming activity;

    MatchListResponseListener(MatchDetailsActivityUpcoming activity)
    {
        this.activity=activity;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onSuccess(String response) {

        Log.e(activity.logTag, "response: " + response);

        try {
            // Clearing first makes a refresh replace the list instead of appending to it. Stopping
            // the timer first lets the showMatch call below start a single new one for a live
            // match.
            activity.matches.clear();
            activity.stopRefreshTimer();

            JSONObject jsonObject = new JSONObject(response);

            Log.e(activity.logTag, "jsonObject : " + jsonObject.toString());

            JSONArray matchArray = jsonObject.getJSONArray("matches");

            Log.e(activity.logTag, "object : " + matchArray.toString());

            // getString(0) throws JSONException on an empty "matches" array, which jumps to the
            // catch with matches left empty.
            Log.e(activity.logTag, "obj : " + matchArray.getString(0));

            Gson gson=new Gson();

            // Participants are added in a second pass below, which assumes Gson's list entry i is
            // the same match as JSON array element i.
            ArrayList<MatchModel> matchList=gson.fromJson(jsonObject.getJSONArray("matches").toString(),new MatchListType(this).getType());

            if(matchList != null) {
                activity.matches.addAll(matchList);
            }

            for(int i=0;i<matchArray.length();i++) {
                JSONObject matchJson = matchArray.getJSONObject(i);

                ArrayList participantsList = gson.fromJson(matchJson.getJSONArray("participants").toString(), new ParticipantsListType(this).getType());

                if (participantsList != null) {
                    // Appends to the participant list that Gson created on model i, so that list
                    // must be non-null after Gson parsing.
                    activity.matches.get(i).participantsList.addAll(participantsList);
                }
            }

            Log.e(activity.logTag, "Size videoList: " + activity.matches.size());
            Log.e(activity.logTag, "Size participantsList: " + activity.matches.get(0).participantsList.size());
            Log.e(activity.logTag, "series_id : " + activity.matches.get(0).series_id);

            activity.swipeRefresh.setRefreshing(false);
            activity.progressBar.setVisibility(View.GONE);

            // Every match with an equal game_id is shown in turn, so with duplicates the last one
            // stays on screen. If none matches, selectedIndex keeps its old value and the views
            // are not refilled.
            for(int i = 0; i< activity.matches.size(); i++)
            {
                if(activity.matches.get(i).game_id.equals(activity.gameId))
                {
                    activity.selectedIndex=i;
                    activity.showMatch(activity.selectedIndex);
                    activity.loadTeamNews(activity.selectedIndex);
                }
            }

            activity.scrollView.fullScroll(ScrollView.FOCUS_UP);

        } catch (final Exception e) {
            e.printStackTrace();
            activity.swipeRefresh.setRefreshing(false);
            activity.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {

    }
}

/*
 * Rebuilds HomeFragment's match lists from the match reply and redraws the adapter. Gson parses
 * the whole "matches" array into matches, and then each JSON entry's participants array is added
 * to the model at the same index. The featured order is built as live ("L"), then upcoming ("U"),
 * then results ("R") newest first, with an ad marker inserted at position 1. An exception stops
 * the build where it is but still notifies the adapter, so a partly filled list can be shown.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.model.MatchModel;
import sport.andysofttech.kabaddi.livescore.model.Participants;
import sport.andysofttech.kabaddi.livescore.api.ApiClient;

class MatchResponseHandler implements ApiClient.ApiListener {
    final HomeFragment fragment;

    MatchResponseHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {
        // The lists are cleared before parsing, so a failed parse shows empty or partly rebuilt
        // lists instead of the previous reply's data.
        fragment.matches.clear();
        fragment.featuredMatches.clear();
        fragment.filteredMatches.clear();

        Log.e(fragment.tag, "response: " + response);

        try {
            fragment.matches.clear();
            fragment.featuredMatches.clear();
            fragment.filteredMatches.clear();

            JSONObject jsonObject = new JSONObject(response);
            Log.e(fragment.tag, "jsonObject : " + jsonObject.toString());

            JSONArray matchArray = jsonObject.getJSONArray("matches");
            Log.e(fragment.tag, "object : " + matchArray.toString());
            // getString(0) throws on an empty array. An empty match list therefore goes to the
            // catch, which shows the cleared lists.
            Log.e(fragment.tag, "obj : " + matchArray.getString(0));
            Gson gson = new Gson();

            // MatchListType supplies the generic list type that Gson needs to build MatchModel
            // items from the same array that is held in matchArray.
            ArrayList<MatchModel> matchModelArrayList = gson.fromJson(jsonObject.getJSONArray("matches").toString(), new MatchListType(this).getType());
            if (matchModelArrayList != null)
                fragment.matches.addAll(matchModelArrayList);

            // Index i ties JSON entry i to matches.get(i), because Gson built matches from the
            // same array in the same order. A missing "participants" key throws here and stops the
            // build.
            for (int i = 0; i < matchArray.length(); i++) {
                JSONObject matchJson = matchArray.getJSONObject(i);
                ArrayList<Participants> participantsArrayList = gson.fromJson(matchJson.getJSONArray("participants").toString(), new ParticipantsListType(this).getType());
                if (participantsArrayList != null)
                    fragment.matches.get(i).participantsList.addAll(participantsArrayList);
            }

            // Separate passes keep a fixed order: every live match comes before every upcoming
            // one, whatever their order in the reply.
            for (int i = 0; i < fragment.matches.size(); i++) {
                if (fragment.matches.get(i).event_state.equals("L"))
                    fragment.featuredMatches.add(fragment.matches.get(i));
            }

            for (int i = 0; i < fragment.matches.size(); i++) {
                if (fragment.matches.get(i).event_state.equals("U"))
                    fragment.featuredMatches.add(fragment.matches.get(i));
            }

            for (int i = 0; i < fragment.matches.size(); i++) {
                if (fragment.matches.get(i).event_state.equals("R"))
                    fragment.filteredMatches.add(fragment.matches.get(i));
            }
            // filteredMatches holds only results, so reversing puts them newest first. For
            // example, R matches at reply indexes 2, 5 and 7 are appended as 7, 5, 2.
            Collections.reverse(fragment.filteredMatches);
            fragment.featuredMatches.addAll(fragment.filteredMatches);

            // The marker is recognised by game_id "ads". For example, featured [L1, U1, R2, R1]
            // becomes [L1, ads, U1, R2, R1].
            MatchModel adPlaceholder = new MatchModel();
            adPlaceholder.game_id = "ads";
            // add(1, ...) needs at least one featured entry, or it throws to the catch.
            fragment.featuredMatches.add(1, adPlaceholder);
            Log.e(fragment.tag, "Size videoList: " + fragment.matches.size());
            // These logs read matches.get(0) before the final notify; if they fail, the notify in
            // the catch runs instead.
            Log.e(fragment.tag, "Size participantsList: " + fragment.matches.get(0).participantsList.size());
            Log.e(fragment.tag, "series_id : " + fragment.matches.get(0).series_id);
            fragment.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Notifying here too makes the adapter show whatever the lists held when parsing
            // stopped.
            e.printStackTrace();
            fragment.adapter.notifyDataSetChanged();
        }
    }
}

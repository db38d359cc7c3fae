/*
 * Handles the defenders API reply for PlayerInFocusActivity. It clears activity.defenders, has
 * Gson parse the response's "data" array with DefenderListTypeToken, and appends the rows. It then
 * refreshes defenderAdapter and calls updateDefenderArrows().
 */
package sport.andysofttech.kabaddi.livescore.activity;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.api.ApiClient;

/**
 * Fills the defender list from the "data" array of the response and hides the progress bar
 * whether parsing succeeds or fails.
 */
class DefenderResponseListener implements ApiClient.ApiListener {
    final PlayerInFocusActivity activity;

    DefenderResponseListener(PlayerInFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {
        Log.e(activity.logTag, "Response Team News : " + response);
        try {
            // The list is cleared before parsing, so the old rows are dropped even if parsing
            // throws later.
            activity.defenders.clear();
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            Gson gson = new Gson();
            Type listTypeToken = new DefenderListTypeToken(this).getType();
            ArrayList defenderList = gson.fromJson(jsonArray.toString(), listTypeToken);
            if (defenderList != null) {
                activity.defenders.addAll(defenderList);
            }
            // The adapter is refreshed before the arrow update, the same order the all-rounder
            // listener uses.
            activity.defenderAdapter.refresh();
            activity.updateDefenderArrows();
            activity.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            // Any lookup or parse failure, such as a missing "data" key, only hides the spinner;
            // the adapter and arrows are not refreshed.
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}

package sport.andysofttech.kabaddi.livescore.activity;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.model.Raider;

/**
 * Fills the all-rounder list from the "data" array of the response and hides the progress bar on both
 * success and failure.
 */
class AllrounderResponseListener implements ApiClient.ApiListener {
    final PlayerInFocusActivity activity;

    AllrounderResponseListener(PlayerInFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {
        Log.e(activity.logTag, "Response Team News : " + response);
        try {
            // Cleared first, so a parse failure leaves an empty list rather than stale raiders
            // from an earlier response.
            activity.allrounders.clear();
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            Gson gson = new Gson();
            Type listTypeToken = new AllrounderListTypeToken(this).getType();
            ArrayList<Raider> allrounderList = gson.fromJson(jsonArray.toString(), listTypeToken);
            if (allrounderList != null) {
                activity.allrounders.addAll(allrounderList);
            }
            // The adapter is refreshed before updateAllrounderArrows(), so anything that method does
            // already sees the new rows.
            activity.allrounderAdapter.refresh();
            activity.updateAllrounderArrows();
            activity.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}

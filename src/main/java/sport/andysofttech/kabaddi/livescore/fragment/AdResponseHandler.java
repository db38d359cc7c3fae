/*
 * Handles the reply to the ad request for HomeFragment. It reads the "data" object, copies four ad
 * fields into static NetworkUtils fields, and then asks the fragment's adapter to redraw. A parse
 * error is only printed.
 */
package sport.andysofttech.kabaddi.livescore.fragment;

import android.util.Log;

import org.json.JSONObject;

import sport.andysofttech.kabaddi.livescore.api.ApiClient;
import sport.andysofttech.kabaddi.livescore.utils.NetworkUtils;

class AdResponseHandler implements ApiClient.ApiListener {
    final HomeFragment fragment;

    AdResponseHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(String response) {
        Log.e(fragment.tag, "Response Ad : " + response);

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONObject object = jsonObject.getJSONObject("data");

            // getString throws on a missing key, so copying stops at the first absent field and
            // any fields already copied stay set.
            NetworkUtils.appLogo = object.getString("app_logo");
            NetworkUtils.appUrl = object.getString("app_url");
            NetworkUtils.appTitle = object.getString("app_title");
            NetworkUtils.appDesc = object.getString("app_desc");

            fragment.adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

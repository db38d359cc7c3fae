/*
 * Sends one HTTP request through OkHttp and hands the body to an ApiListener on the UI thread.
 * sendRequest stores the listener and calls onStart synchronously. It then enqueues a GET, or a
 * POST when a JSON string is given. ResponseCallback gets the outcome on an OkHttp worker thread
 * and calls notifyResult, which posts a ResultRunnable to the Activity so that onSuccess runs
 * there. Network failures, non-2xx statuses and exceptions while building the request all reach
 * onSuccess as null. The static helpers read a body that has a boolean "success" flag and a "data"
 * object.
 */
package sport.andysofttech.kabaddi.livescore.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class ApiClient {

    final private static String TAG = "ApiClient";
    /**
     * Content type of the body that is attached only when sendRequest gets a non-null JSON string.
     */
    final static private MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    ProgressDialog progressDialog;
    /**
     * Each sendRequest overwrites this, and ResultRunnable reads it only when it runs. If a second
     * request starts before the first one answers, both results go to the newer listener.
     */
    ApiListener listener;
    private boolean loading;
    private Context context;

    public ApiClient(Context context) {
        this.context = context;
    }

    /**
     * Malformed JSON, a missing "success" key or a value that can't be read as a boolean all give
     * false instead of throwing.
     */
    public static Boolean parseSuccess(String response) {
        boolean success;
        try {
            JSONObject jsonObject = new JSONObject(response);
            success = jsonObject.getBoolean("success");
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return success;
    }

    /**
     * Returns true only for a null or empty body, or a JSON object whose "success" is false.
     * Example: {"success":false,"message":"x"} returns true and, with showToast, shows "x". A body
     * of "{" throws while parsing and returns false. An object without "success", or a JSON array,
     * also returns false.
     */
    public static boolean checkError(Context context, String response, boolean showToast) {
        try {
            if (response == null || response.isEmpty()) {
                if (showToast) {
                    try {
                        Toast.makeText(context, "Error Technical Problem", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            Object jsonData = new JSONTokener(response).nextValue();
            if (jsonData instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) jsonData;
                if (jsonObject.has("success") && !jsonObject.getBoolean("success")) {
                    if (showToast) {
                        Toast.makeText(context, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns null when the body can't be parsed, or when "data" is missing or isn't a JSON
     * object.
     */
    public static JSONObject parseData(String response) {
        JSONObject dataObject = null;
        try {
            JSONObject jsonObject = new JSONObject(response);
            dataObject = jsonObject.getJSONObject("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataObject;
    }

    /**
     * Runs on OkHttp's worker thread, so the result is handed to the UI thread. The cast requires
     * context to be an Activity. If listener or context is null, the result is dropped.
     */
    void notifyResult(String output) {
        if (listener != null && context != null) {
            ((Activity) context).runOnUiThread(new ResultRunnable(this, output));
        }
    }


    public void sendRequest(String url, String json, ApiListener listener) {
        this.listener = listener;
        if (isLoading()) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("loading ..");
            progressDialog.show();
        }

        // The listener must be non-null, because this call is outside the try. It runs on the
        // caller's thread before any network work starts.
        this.listener.onStart();

        try {
            OkHttpClient httpClient = new OkHttpClient();
            Log.e(TAG, "Url: " + url);
            Log.e(TAG, "Json: " + json);

            Request httpRequest;
            if (json != null) {
                RequestBody body = RequestBody.create(JSON_TYPE, json);
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                builder.post(body);
                httpRequest = builder.build();
            } else {
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                httpRequest = builder.build();
            }
            // Returns at once. The outcome arrives later through ResponseCallback.
            httpClient.newCall(httpRequest).enqueue(new ResponseCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            // For example, a URL that Request.Builder rejects lands here and is reported as a null
            // result through the same path as a network failure.
            notifyResult(null);
        }

    }


    public boolean isLoading() {
        return loading;
    }

    public interface ApiListener {
        void onStart();

        void onSuccess(String response);
    }

}

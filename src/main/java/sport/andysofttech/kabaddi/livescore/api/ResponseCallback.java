package sport.andysofttech.kabaddi.livescore.api;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * Passes the outcome of a request back to the client. A transport failure becomes a null result.
 */
class ResponseCallback implements Callback {
    final ApiClient client;

    ResponseCallback(ApiClient client) {
        this.client = client;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        client.notifyResult(null);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Stays null when response.isSuccessful() is false, so callers get null for both failed and
        // unsuccessful requests.
        String output = null;
        if (response.isSuccessful()) {
            output = response.body().string();
        }

        client.notifyResult(output);
    }

}

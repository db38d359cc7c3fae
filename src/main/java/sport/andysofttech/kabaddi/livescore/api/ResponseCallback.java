package sport.andysofttech.kabaddi.livescore.api;

import f.E;
import f.e_2;
import f.f_2;

import java.io.IOException;

/**
 * Passes the outcome of a request back to the client. A transport failure becomes a null result.
 */
class ResponseCallback implements f_2 {
    final ApiClient client;

    ResponseCallback(ApiClient client) {
        this.client = client;
    }

    @Override
    public void a(e_2 call, IOException e) {
        client.notifyResult(null);
    }

    @Override
    public void a(e_2 call, E response) {
        // Stays null when response.l() is false, so callers get null for both failed and
        // unsuccessful requests.
        String output = null;
        if (response.l()) {
            output = response.e().h();
        }

        client.notifyResult(output);
    }

}

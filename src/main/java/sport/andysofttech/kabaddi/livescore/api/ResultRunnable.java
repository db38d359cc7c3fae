/*
 * Runs on the UI thread. It passes the response, null on failure, to the client's current
 * listener, then dismisses the progress dialog if it is showing.
 */
package sport.andysofttech.kabaddi.livescore.api;

class ResultRunnable implements Runnable {
    final ApiClient client;
    final String response;

    ResultRunnable(ApiClient client, String response) {
        this.client = client;
        this.response = response;
    }

    @Override
    public void run() {
        client.listener.onSuccess(response);
        if (client.isLoading() && client.progressDialog != null && client.progressDialog.isShowing()) {
            client.progressDialog.dismiss();
        }
    }
}

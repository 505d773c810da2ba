package http.client;

public interface ResponseCallback {

    /**
     * Anything thrown here leaves HttpRequest.execute after the connection is disconnected.
     */
    void onResponse(HttpResponse response) throws Exception;
}

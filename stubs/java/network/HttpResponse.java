// Stand-in for Fast-Android-Networking's ANResponse (com.androidnetworking), written from this app's callers.
package network;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class HttpResponse<T> {
    public final String body;
    public final Object result;
    private final boolean successful;

    HttpResponse(boolean successful, String body) {
        this.successful = successful;
        this.body = body;
        this.result = parse(body);
    }

    public boolean isSuccessful() {
        return successful;
    }

    private static Object parse(String body) {
        if (body == null) {
            return null;
        }
        try {
            Object value = new JSONTokener(body).nextValue();
            return value instanceof JSONObject || value instanceof JSONArray ? value : null;
        } catch (Exception e) {
            return null;
        }
    }
}

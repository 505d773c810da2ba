// Stand-in for Fast-Android-Networking's ANRequest and its GET builder (com.androidnetworking), written from this
// app's callers: a GET over OkHttp, blocking (execute) or on OkHttp's worker with the result on the main thread.
package network;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.interfaces.StringRequestListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpCall<T> {
    private static OkHttpClient defaultClient;
    private static final List<Call> running = new ArrayList<>();

    private final Builder<T> builder;

    public HttpCall(Builder<T> builder) {
        this.builder = builder;
    }

    public HttpResponse<T> execute() {
        Call call = null;
        try {
            call = newCall();
            try (Response response = call.execute()) {
                return new HttpResponse<>(response.isSuccessful(), response.body() != null ? response.body().string() : null);
            }
        } catch (Exception e) {
            // Any failure gives an unsuccessful response with a null body. The library's
            // ANResponse carries an ANError instead.
            return new HttpResponse<>(false, null);
        } finally {
            finish(call);
        }
    }

    public void getAsString(StringRequestListener listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        final Call call;
        try {
            call = newCall();
        } catch (Exception e) {
            mainHandler.post(() -> listener.onError(e));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                finish(c);
                mainHandler.post(() -> listener.onError(e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                finish(c);
                try (Response r = response) {
                    String body = r.body() != null ? r.body().string() : null;
                    if (r.isSuccessful()) {
                        mainHandler.post(() -> listener.onResponse(body));
                    } else {
                        // A non-2xx status becomes a plain IOException, losing the body. The
                        // library's ANError keeps the error code and body.
                        IOException e = new IOException("HTTP " + r.code());
                        mainHandler.post(() -> listener.onError(e));
                    }
                } catch (IOException e) {
                    mainHandler.post(() -> listener.onError(e));
                }
            }
        });
    }

    public static void cancel(Object tag) {
        synchronized (running) {
            for (Call call : running) {
                if (tag != null && tag.equals(call.request().tag())) {
                    call.cancel();
                }
            }
        }
    }

    private Call newCall() {
        HttpUrl.Builder url = HttpUrl.get(builder.url).newBuilder();
        for (String name : builder.params) {
            url.addQueryParameter(name, null);
        }
        for (Map.Entry<String, String> e : builder.queryParams.entrySet()) {
            url.addQueryParameter(e.getKey(), e.getValue());
        }
        Request.Builder request = new Request.Builder().url(url.build()).tag(builder.tag);
        for (Map.Entry<String, String> e : builder.headers.entrySet()) {
            request.addHeader(e.getKey(), e.getValue());
        }
        OkHttpClient client = builder.client;
        if (client == null) {
            synchronized (HttpCall.class) {
                if (defaultClient == null) {
                    defaultClient = new OkHttpClient();
                }
                client = defaultClient;
            }
        }
        Call call = client.newCall(request.build());
        synchronized (running) {
            running.add(call);
        }
        return call;
    }

    private static void finish(Call call) {
        synchronized (running) {
            running.remove(call);
        }
    }

    public static class Builder<T> {
        public Object tag;
        public OkHttpClient client;
        final String url;
        final List<String> params = new ArrayList<>();
        final Map<String, String> queryParams = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();

        public Builder(String url) {
            this.url = url;
        }

        public Builder<T> addQueryParam(String key, String value) {
            queryParams.put(key, value);
            return this;
        }

        public Builder<T> header(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public Builder<T> param(String name) {
            params.add(name);
            return this;
        }
    }
}

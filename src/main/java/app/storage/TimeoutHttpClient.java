package app.storage;

import android.text.TextUtils;

import java.io.IOException;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import app.StringDecoder;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;

public final class TimeoutHttpClient extends Downloader {

    public static final String DEFAULT_HEADER_VALUE = StringDecoder.decode("");

    public static TimeoutHttpClient instance;

    public okhttp3.OkHttpClient client;

    public TimeoutHttpClient(okhttp3.OkHttpClient.Builder builder) {
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.proxy(Proxy.NO_PROXY);
        client = builder.build();
    }

    @Override
    public Response execute(Request request) throws IOException, ReCaptchaException {
        String method = request.httpMethod();
        String url = request.url();
        Map<String, List<String>> head = request.headers();
        byte[] data = request.dataToSend();
        okhttp3.RequestBody body = null;
        if (data != null) {
            body = okhttp3.RequestBody.create(null, data);
        }
        okhttp3.Request.Builder build = new okhttp3.Request.Builder();
        build.method(method, body);
        build.url(url);
        build.addHeader(StringDecoder.decode(""), DEFAULT_HEADER_VALUE);
        String extraHeader = null;
        boolean needExtraHeader = !TextUtils.isEmpty(extraHeader);
        if (needExtraHeader) {
            build.addHeader(StringDecoder.decode(""), extraHeader);
        }
        for (Map.Entry<String, List<String>> entry : head.entrySet()) {
            String name = entry.getKey();
            List<String> list = entry.getValue();
            if (list.size() > 1) {
                build.removeHeader(name);
                for (String value : list) {
                    build.addHeader(name, value);
                }
            } else if (list.size() == 1) {
                build.header(name, list.get(0));
            }
        }
        okhttp3.Response response = client.newCall(build.build()).execute();
        if (response.code() == 429) {
            response.close();
            throw new ReCaptchaException(StringDecoder.decode(""), url);
        }
        String responseBody = response.body() != null ? response.body().string() : null;
        String latestUrl = response.request().url().toString();
        int status = response.code();
        String info = response.message();
        okhttp3.Headers responseHead = response.headers();
        TreeMap<String, List<String>> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        Objects.requireNonNull(responseHead);
        int count = responseHead.size();
        for (int i = 0; i < count; i++) {
            String key = responseHead.name(i).toLowerCase(Locale.US);
            List<String> list = map.get(key);
            if (list == null) {
                list = new ArrayList<>(2);
                map.put(key, list);
            }
            list.add(responseHead.value(i));
        }
        return new Response(status, info, map, responseBody, latestUrl);
    }
}

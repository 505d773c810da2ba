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

import app.music.core.StringDecoder;

public final class TimeoutHttpClient extends r.e.a.a.r.a_2 {

    public static final String DEFAULT_HEADER_VALUE = StringDecoder.decode("");

    public static TimeoutHttpClient instance;

    public o.z client;

    public TimeoutHttpClient(o.z.b builder) {
        builder.b(30L, TimeUnit.SECONDS);
        builder.b = Proxy.NO_PROXY;
        client = new o.z(builder);
    }

    @Override
    public r.e.a.a.r.c a(r.e.a.a.r.b request) throws IOException, r.e.a.a.s.k_2 {
        String method = request.a;
        String url = request.b_3;
        Map<String, List<String>> head = request.c;
        byte[] data = request.d;
        o.d0 body = null;
        if (data != null) {
            body = o.d0.create(null, data);
        }
        o.c0.a_2 build = new o.c0.a_2();
        build.d(method, body);
        build.e(url);
        build.c.a(StringDecoder.decode(""), DEFAULT_HEADER_VALUE);
        String extraHeader = null;
        boolean needExtraHeader = !TextUtils.isEmpty(extraHeader);
        if (needExtraHeader) {
            build.c.a(StringDecoder.decode(""), extraHeader);
        }
        for (Map.Entry<String, List<String>> entry : head.entrySet()) {
            String name = entry.getKey();
            List<String> list = entry.getValue();
            if (list.size() > 1) {
                build.c.c(name);
                for (String value : list) {
                    build.c.a(name, value);
                }
            } else if (list.size() == 1) {
                build.c(name, list.get(0));
            }
        }
        o.e0 response = ((o.b0) client.a(build.a())).b();
        if (response.d == 429) {
            response.close();
            throw new r.e.a.a.s.k_2(StringDecoder.decode(""), url);
        }
        String responseBody = response.h != null ? response.h.string() : null;
        String latestUrl = response.b.a.i;
        int status = response.d;
        String info = response.e;
        o.u responseHead = response.g_4;
        TreeMap<String, List<String>> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        Objects.requireNonNull(responseHead);
        int count = responseHead.g();
        for (int i = 0; i < count; i++) {
            String key = responseHead.d(i).toLowerCase(Locale.US);
            List<String> list = map.get(key);
            if (list == null) {
                list = new ArrayList<>(2);
                map.put(key, list);
            }
            list.add(responseHead.h(i));
        }
        return new r.e.a.a.r.c(status, info, map, responseBody, latestUrl);
    }
}

/*
 * OkHttp interceptor that rebuilds each request with the same URL, method, body and tags,
 * replacing User-Agent with the value stored in MyPref, and sends it on down the chain. The cast
 * to RealInterceptorChain throws ClassCastException for any other Chain type.
 */
package app.web.headers;

import com.jalvazo.a159_rockidentifier.utils.MyPref;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import timber.log.Timber;

/**
 * Replaces the User-Agent header of every request with the one stored in MyPref; no-ops if none is stored.
 */
public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.request();
        Intrinsics.checkNotNullParameter(request, "request");
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        // Copies the tags into a new map so the rebuilt request does not share the original's.
        Map<Class<?>, Object> tags = request.getTags$okhttp().isEmpty()
                ? new LinkedHashMap<>()
                : new LinkedHashMap<>(request.getTags$okhttp());
        Headers.Builder headers = request.headers().newBuilder();

        MyPref pref = MyPref.INSTANCE;
        // A null value means none is stored; the headers then pass through unchanged.
        String ua = (String) MyPref.userAgent.getValue(pref, MyPref.$$delegatedProperties[0]);
        if (ua != null) {
            // Removing first leaves exactly one User-Agent instead of adding a second one.
            headers.removeAll("User-Agent");
            Timber.d(Intrinsics.stringPlus("ApplyHeader: ", ua));
            headers.add("User-Agent", ua);
        }
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers builtHeaders = headers.build();
        // An empty tag map becomes the shared empty map; otherwise a read-only copy is made.
        Map<Class<?>, Object> immutableTags = tags.isEmpty()
                ? Collections.emptyMap()
                : Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        return realChain.proceed(new Request(url, method, builtHeaders, body, immutableTags));
    }
}

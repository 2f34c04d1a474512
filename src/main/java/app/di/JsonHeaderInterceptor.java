/*
 * OkHttp interceptor that rebuilds each outgoing request with Content-Type and Accept both set to
 * application/json, then passes it on down the chain.
 */
package app.di;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class JsonHeaderInterceptor implements Interceptor {
    public static final JsonHeaderInterceptor INSTANCE = new JsonHeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        if (request != null) {
            Request.Builder builder = request.newBuilder();
            // header() replaces any earlier value with the same name instead of adding a second
            // one, so a request's own Content-Type or Accept is overwritten.
            builder.header("Content-Type", "application/json");
            builder.header("Accept", "application/json");
            return chain.proceed(builder.build());
        }
        throw null;
    }
}

/*
 * Koin definition lambda that builds the Retrofit the API providers call create on. That Retrofit
 * is an OkHttp client with a logging interceptor and the shared JSON header interceptor, and a
 * base URL taken from a system property with a built-in fallback, checked to end in a slash. It
 * adds RxJava 2 call adapting and Gson body conversion.
 */
package app.di;

import com.google.gson.Gson;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitProvider extends Lambda implements Function2 {
    public static final RetrofitProvider INSTANCE = new RetrofitProvider();

    public RetrofitProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // BASIC logs only request and response lines, without headers or bodies.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        // level is a non-null constant, so this check always passes.
        Intrinsics.checkNotNullParameter(level, "<set-?>");
        loggingInterceptor.setLevel(level);
        // One shared interceptor object, added to every client this lambda builds.
        JsonHeaderInterceptor jsonHeaderInterceptor = JsonHeaderInterceptor.INSTANCE;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        Intrinsics.checkNotNullParameter(loggingInterceptor, "interceptor");
        // Logging is added before the JSON header interceptor, so it runs first in the chain.
        clientBuilder.addInterceptor(loggingInterceptor);
        Intrinsics.checkNotNullParameter(jsonHeaderInterceptor, "interceptor");
        clientBuilder.addInterceptor(jsonHeaderInterceptor);
        // Each invoke builds a new client with its own connection pool and dispatcher; how often
        // that happens depends on how this definition is registered.
        OkHttpClient client = clientBuilder.build();
        // The system property utangan.baseUrl points the app at another server (the REST stand-in).
        String url = System.getProperty("utangan.baseUrl", "https://lender.example");
        // HttpUrl.get throws IllegalArgumentException for a malformed or non-http(s) value, so a
        // bad property value fails the whole resolution.
        HttpUrl baseUrl = HttpUrl.get(url);
        // Example: a base path of /api/ gives the segments [api, ""] and passes the check below;
        // /api gives [api] and throws.
        List<String> pathSegments = baseUrl.pathSegments();
        // The base URL must end in "/": one with no path has a single empty segment and passes;
        // one ending in a name fails.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        // Gson with default settings; the converter uses it for request and response bodies alike.
        Gson gson = new Gson();
        // Retrofit adds the platform's default call adapters and converters after these.
        return new Retrofit.Builder().client(client).baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
    }
}

package app.di;

import com.google.gson.Gson;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitDefinition extends w.t.b.k implements w.t.a.p {
    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    public RetrofitDefinition() {
        super(2);
    }

    @Override
    public Object j(Object receiver, Object params) {
        z.a.c.p.a scope = (z.a.c.p.a) receiver;
        z.a.c.m.a parameters = (z.a.c.m.a) params;
        w.t.b.j.e(scope, "$receiver");
        w.t.b.j.e(parameters, "it");
        // BASIC logs only request and response lines, without headers or bodies.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        w.t.b.j.e(level, "<set-?>");
        loggingInterceptor.setLevel(level);
        JsonHeaderInterceptor jsonHeaderInterceptor = JsonHeaderInterceptor.INSTANCE;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        w.t.b.j.e(loggingInterceptor, "interceptor");
        // Logging is added before the JSON header interceptor, so it runs first in the chain.
        clientBuilder.addInterceptor(loggingInterceptor);
        w.t.b.j.e(jsonHeaderInterceptor, "interceptor");
        clientBuilder.addInterceptor(jsonHeaderInterceptor);
        OkHttpClient client = clientBuilder.build();
        // The system property utangan.baseUrl points the app at another server (the REST stand-in).
        String url = System.getProperty("utangan.baseUrl", "https://lender.example");
        HttpUrl baseUrl = HttpUrl.get(url);
        List<String> pathSegments = baseUrl.pathSegments();
        // The base URL must end in "/": one with no path has a single empty segment and passes;
        // one ending in a name fails.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Gson gson = new Gson();
        // Retrofit adds the platform's default call adapters and converters after these.
        return new a0.b0_2(new Retrofit.Builder().client(client).baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson)).build());
    }
}

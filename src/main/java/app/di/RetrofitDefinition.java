package app.di;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import x.d0;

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
        x.p0.a loggingInterceptor = new x.p0.a(null, 1);
        x.p0.a.a_2 level = x.p0.a.a_2.BASIC;
        w.t.b.j.e(level, "<set-?>");
        loggingInterceptor.b_3 = level;
        JsonHeaderInterceptor jsonHeaderInterceptor = JsonHeaderInterceptor.INSTANCE;
        d0.a clientBuilder = new d0.a();
        w.t.b.j.e(loggingInterceptor, "interceptor");
        // Logging is added before the JSON header interceptor, so it runs first in the chain.
        clientBuilder.c_4.add(loggingInterceptor);
        w.t.b.j.e(jsonHeaderInterceptor, "interceptor");
        clientBuilder.c_4.add(jsonHeaderInterceptor);
        d0 client = new d0(clientBuilder);
        a0.x_2 platform = a0.x_2.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        w.t.b.j.e("https://lender.example", "$this$toHttpUrl");
        x.z_2.a urlBuilder = new x.z_2.a();
        urlBuilder.d(null, "https://lender.example");
        x.z_2 baseUrl = urlBuilder.a();
        List<String> pathSegments = baseUrl.g;
        // The base URL must end in "/": one with no path has a single empty segment and passes;
        // one ending in a name fails.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        callAdapterFactories.add(new a0.g0.a.g(null, false));
        Gson gson = new Gson();
        converterFactories.add(new a0.h0.a.a(gson));
        Executor callbackExecutor = platform.a();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        a0.i defaultCallAdapterFactory = new a0.i(callbackExecutor);
        // The platform defaults come after the factory added above, so they are tried last.
        allCallAdapterFactories.addAll(platform.a
                ? Arrays.asList(new a0.e.a[]{a0.g.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));
        // Room for the built-in converter, the Gson one and maybe one platform converter: 1 + 1 +
        // 1 = 3 when platform.a is set.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        // The built-in converter goes first, ahead of Gson, so it gets the first chance at each
        // type.
        allConverterFactories.add(new a0.c());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(a0.t_2.a) : Collections.emptyList());
        return new a0.b0_2(client, baseUrl, Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories), callbackExecutor, false);
    }
}

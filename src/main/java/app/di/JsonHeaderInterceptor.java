package app.di;

import x.f0;
import x.j0;

/**
 * Sets JSON content and accept headers on every request through the client, then continues the
 * chain with the changed request.
 */
public final class JsonHeaderInterceptor implements x.a0_2 {
    public static final JsonHeaderInterceptor INSTANCE = new JsonHeaderInterceptor();

    @Override
    public final j0 a(x.a0_2.a chain) {
        w.t.b.j.e(chain, "chain");
        x.o0.h.g realChain = (x.o0.h.g) chain;
        f0 request = realChain.f;
        if (request != null) {
            f0.a builder = new f0.a(request);
            builder.b("Content-Type", "application/json");
            builder.b("Accept", "application/json");
            return realChain.c(builder.a());
        }
        throw null;
    }
}

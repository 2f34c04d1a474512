package app.di;

import android.content.Context;

import app.repository.AuthRepository;
import app.selfie.upload.SelfieViewModel;

/**
 * Builds a SelfieViewModel from the container's Context and the shared AuthRepository.
 */
public final class ContextServiceDefinition extends w.t.b.k implements w.t.a.p {
    public static final ContextServiceDefinition INSTANCE = new ContextServiceDefinition();

    public ContextServiceDefinition() {
        super(2);
    }

    @Override
    public Object j(Object receiver, Object params) {
        try {
            z.a.c.p.a scope = (z.a.c.p.a) receiver;
            z.a.c.m.a parameters = (z.a.c.m.a) params;
            w.t.b.j.e(scope, "$receiver");
            w.t.b.j.e(parameters, "it");
            w.t.b.j.f(scope, "$this$androidContext");
            Context context;
            try {
                context = (Context) scope.a(w.t.b.o_2.a(Context.class), null, null);
            } catch (Exception e) {
                // Any failure resolving the Context becomes this startup-configuration error, and
                // the original exception is dropped.
                throw new z.a.a.a.a("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            // A failure here is not rewrapped; it reaches the caller unchanged through the outer
            // catch.
            AuthRepository repository = (AuthRepository) scope.a(w.t.b.o_2.a(AuthRepository.class), null, null);
            return new SelfieViewModel(context, repository);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable as it is, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

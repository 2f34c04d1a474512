/*
 * Koin definition lambda for SelfieViewModel, the one view model here that also needs an Android
 * Context. It resolves the Context before the repository, so a missing androidContext() setup is
 * reported before any repository problem. Every failure, its own MissingAndroidContextException
 * included, reaches the caller through the outer catch.
 */
package app.di;

import android.content.Context;

import app.repository.AuthRepository;
import app.selfie.upload.SelfieViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.error.MissingAndroidContextException;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a SelfieViewModel from the container's Context and the shared AuthRepository.
 */
public final class SelfieViewModelDefinition extends Lambda implements Function2 {
    public static final SelfieViewModelDefinition INSTANCE = new SelfieViewModelDefinition();

    public SelfieViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        try {
            Scope scope = (Scope) receiver;
            DefinitionParameters parameters = (DefinitionParameters) params;
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            Intrinsics.checkNotNullParameter(parameters, "it");
            // A second null check of the same scope, under the receiver name that androidContext
            // uses; it passes whenever the first one did.
            Intrinsics.checkParameterIsNotNull(scope, "$this$androidContext");
            Context context;
            try {
                // Looked up by class alone, so it gets whatever Context the container was started
                // with.
                context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            } catch (Exception e) {
                // Any failure resolving the Context becomes this startup-configuration error, and
                // the original exception is dropped.
                throw new MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            // A failure here is not rewrapped; it reaches the caller unchanged through the outer
            // catch.
            AuthRepository repository = (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
            return new SelfieViewModel(context, repository);
        } catch (Throwable thrown) {
            // Cast failures of the receiver or parameters also land here and leave as
            // ClassCastException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable as it is, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so this throws the original object; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

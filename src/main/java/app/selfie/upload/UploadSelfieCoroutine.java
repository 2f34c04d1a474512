/*
 * Wraps one selfie upload as a two-argument coroutine function, holding the view model and image
 * file it needs. invoke ignores the scope and hands both, with the continuation, to uploadSelfie,
 * returning whatever that suspending call returns.
 */
package app.selfie.upload;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine block that the selfie screen launches: it runs uploadSelfie(imageFile) on the view
 * model (UploadSelfieCoroutine.kt).
 */
public final class UploadSelfieCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SelfieViewModel viewModel;
    public final File imageFile;

    public UploadSelfieCoroutine(SelfieViewModel viewModel, File imageFile, Continuation<? super Unit> completion) {
        this.viewModel = viewModel;
        this.imageFile = imageFile;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Returns the call's result directly, so a suspension marker from uploadSelfie passes
        // through to the coroutine machinery.
        return UploadSelfieCoroutineKt.uploadSelfie(viewModel, imageFile, continuation);
    }
}

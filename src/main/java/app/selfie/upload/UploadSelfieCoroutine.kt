package app.selfie.upload

import app.auth.toMultipartPart
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import o.a.f0

internal suspend fun TakeSelfieViewModel.uploadSelfie(imageFile: File) {
    // Loading is posted before compression, so it covers that wait too.
    selfieState.i(UploadSelfieState.Loading)
    // Compresses the photo on a background dispatcher before it is uploaded
    val compressedImageFile = withContext(
        f0.b_3,
        u.a.a.b(u.a.a.a.f, context, imageFile, null) as suspend CoroutineScope.() -> File
    )

    val authorization = repository.getBearerToken()
    val requestDisposable = repository.remoteRepository.accountService.uploadSelfie(
        authorization, compressedImageFile.toMultipartPart()
    )
        .b { it.success }
        .g(v.a.t.a.c)
        .c(v.a.o.a.a.a())
        .d(
            { result ->
                if (result) {
                    b0.a.a.a("UploadSelfieState.Success")
                    selfieState.h(UploadSelfieState.Success)
                } else {
                    b0.a.a.a("UploadSelfieState.Error")
                    // A response without success reports a fixed "Error" message.
                    selfieState.h(UploadSelfieState.Error("Error"))
                }
            },
            {
                b0.a.a.a("UploadSelfieState.Error(${it.message})")
                // A null message becomes the text "null".
                selfieState.h(UploadSelfieState.Error(it.message.toString()))
            }
        )
    // Keeping the subscription in disposables lets it be disposed with the others.
    disposables.b(requestDisposable)
}

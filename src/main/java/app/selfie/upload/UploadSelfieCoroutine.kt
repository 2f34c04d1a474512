package app.selfie.upload

import app.client.main.util.MultipartUtils
import app.imagecompress.CompressBlock
import app.imagecompress.DefaultConstraintSetup
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun SelfieViewModel.uploadSelfie(imageFile: File) {
    // Loading is posted before compression, so it covers that wait too.
    selfieState.i(SelfieState.Loading.INSTANCE)
    // Compresses the photo on a background dispatcher before it is uploaded
    val compressedImageFile = withContext(
        Dispatchers.IO,
        CompressBlock(DefaultConstraintSetup.INSTANCE, context, imageFile, null) as suspend CoroutineScope.() -> File
    )

    val authorization = repository.getAuthorization()
    val requestDisposable = repository.remoteRepository.accountService.uploadSelfie(
        authorization, MultipartUtils.createImagePart(compressedImageFile)
    )
        .map { it.success }
        .subscribeOn(v.a.t.a.c)
        .observeOn(v.a.o.a.a.a())
        .subscribe(
            { result ->
                if (result) {
                    b0.a.a.a("UploadSelfieState.Success")
                    selfieState.h(SelfieState.Success.INSTANCE)
                } else {
                    b0.a.a.a("UploadSelfieState.Error")
                    // A response without success reports a fixed "Error" message.
                    selfieState.h(SelfieState.Error("Error"))
                }
            },
            {
                b0.a.a.a("UploadSelfieState.Error(${it.message})")
                // A null message becomes the text "null".
                selfieState.h(SelfieState.Error(it.message.toString()))
            }
        )
    // Keeping the subscription in disposables lets it be disposed with the others.
    disposables.add(requestDisposable)
}

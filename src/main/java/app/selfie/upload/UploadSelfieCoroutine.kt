/*
 * Runs one selfie upload as a SelfieViewModel extension. It publishes Loading, compresses the file
 * on the IO dispatcher while suspended, then sends it as a multipart request through RxJava and
 * maps the response flag to Success or Error. The suspend call returns once the upload is
 * subscribed, not when it finishes.
 */
package app.selfie.upload

import app.client.main.util.MultipartUtils
import app.imagecompress.CompressBlock
import app.imagecompress.DefaultConstraintSetup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import timber.log.Timber

internal suspend fun SelfieViewModel.uploadSelfie(imageFile: File) {
    // postValue works from whatever thread calls this, while the later updates use value because
    // observeOn puts them on the main thread.
    selfieState.postValue(SelfieState.Loading.INSTANCE)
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
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { result ->
                if (result) {
                    Timber.d("UploadSelfieState.Success")
                    selfieState.value = SelfieState.Success.INSTANCE
                } else {
                    Timber.d("UploadSelfieState.Error")
                    selfieState.value = SelfieState.Error("Error")
                }
            },
            {
                Timber.d("UploadSelfieState.Error(${it.message})")
                // A null message becomes the string "null".
                selfieState.value = SelfieState.Error(it.message.toString())
            }
        )
    // Keeping the disposable lets the view model cancel a pending upload when its disposables are
    // cleared.
    disposables.add(requestDisposable)
}

/*
 * Sends feedback with an optional attachment and emits its progress as ProfileState values:
 * Loading, then Uploading, then Success or Error. When a uri is given, its content is saved to a
 * file, and its file name and MIME type are looked up before the send. The saved file is deleted
 * after the send, and also when any step throws. A thrown exception becomes LoadingError or Error,
 * depending on how far the steps got.
 */
package unnamed

import ru.evtatia.sdk.auth.api.registrationV2.domain.Success
import ru.ralnotra.android.common.model.error.Error

import ru.ralnotra.android.domain.feedback.SendFeedbackUseCase

import android.net.Uri
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.feedback.FeedbackData
import unnamed.SendFeedbackUseCase.ProfileState

class SendFeedbackEmitter(
    scope: LiveDataScope<ProfileState>,
    uri: Uri?,
    profileSource: SendFeedbackUseCase,
    data: FeedbackData
) {

    val scope = scope
    val uri = uri
    val profileSource = profileSource
    val data = data

    suspend fun run() {
        var state: ProfileState = ProfileState.Loading
        // Stays null until the file has been saved, so an exception thrown while saving has
        // nothing to delete in the catch block.
        var deleteFile: (() -> Unit)? = null
        scope.emit(state)

        try {
            val file = uri?.let {
                withContext(Dispatchers.IO) {
                    profileSource.contextBundle.saveToFile(it)
                }
            }
            deleteFile = { file?.delete() }
            val name = uri?.let {
                withContext(Dispatchers.IO) {
                    profileSource.appContextHolder.getFileName(uri)
                }
            }
            val mimeType = uri?.let {
                // An unknown MIME type becomes an empty string, while a missing uri leaves
                // mimeType null, so the sender can get either value.
                profileSource.context.contentResolver.getType(uri) ?: ""
            }
            state = ProfileState.Uploading
            scope.emit(state)
            state = when (val result = profileSource.feedbackSender.send(data, mimeType, file, name)) {
                is Result.Success<*> -> {
                    ProfileState.Success
                }
                is Result.Error -> {
                    ProfileState.Error(result.failure)
                }
            }
            scope.emit(state)
            file?.delete()
        } catch (e: Exception) {
            deleteFile?.invoke()
            // The state records how far the steps got: a failure before the state was set to
            // Uploading is reported as LoadingError, and a later failure as Error.
            state = if (state == ProfileState.Loading) {
                ProfileState.LoadingError(Failure.UnknownError(e.message, e))
            } else {
                ProfileState.Error(Failure.UnknownError(e.message, e))
            }
            scope.emit(state)
        }
    }
}

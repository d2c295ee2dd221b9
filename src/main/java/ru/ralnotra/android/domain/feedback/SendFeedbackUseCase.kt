/*
 * Sends user feedback with an optional attachment and reports each stage as a LiveData stream of
 * progress values. The invoke operator copies the Uri's content to a file, resolves its name and
 * MIME type, and passes everything to the repository. It emits a stage before each step and one
 * final outcome afterward. Exceptions become an error stage, chosen by which step was under way.
 */
package ru.ralnotra.android.domain.feedback

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.feedback.FeedbackData
import ru.ralnotra.domain.files.GetFileNameUseCase
import ru.ralnotra.domain.files.UriToFileUseCase

class SendFeedbackUseCase @Inject constructor(
    private val context: Context,
    private val feedbackRepository: FeedbackRepository,
    private val uriToFileUseCase: UriToFileUseCase,
    private val getFileNameUseCase: GetFileNameUseCase
) {
    /**
     * CopyingFile and SendingFeedback mark work under way; the other three stages end the stream.
     */
    sealed class Progress {
        object CopyingFile : Progress()
        data class ErrorCopyingFile(val failure: Failure) : Progress()
        object SendingFeedback : Progress()
        data class ErrorSendingFeedback(val failure: Failure) : Progress()
        object Finished : Progress()
    }

    operator fun invoke(feedbackData: FeedbackData, uri: Uri?): LiveData<Progress> =
        liveData {
            withContext(Dispatchers.IO) {
                // Kept in a var so the catch block can tell which step threw.
                var progress: Progress = Progress.CopyingFile
                emit(progress)
                var file: File? = null
                try {
                    // With a null uri, file, filename and type all stay null, and the feedback is
                    // sent without an attachment.
                    file = uri?.let { uriToFileUseCase(it) }
                    val filename = uri?.let { getFileNameUseCase(it) }
                    // A null MIME type from the resolver becomes an empty string.
                    val type = uri?.let { context.contentResolver.getType(it).orEmpty() }
                    progress = Progress.SendingFeedback
                    emit(progress)
                    when (val result = feedbackRepository.sendFeedback(feedbackData, type, file, filename)) {
                        is Result.Success -> emit(Progress.Finished)
                        is Result.Error -> emit(Progress.ErrorSendingFeedback(result.failure))
                    }
                    // The temporary file is deleted after a send that returns a result; if an
                    // exception is thrown first, the catch below deletes it.
                    file?.delete()
                } catch (e: Exception) {
                    file?.delete()
                    // The last emitted stage decides which step is reported as failed
                    val failure = Failure.UnknownError(e.message, e)
                    // For example, if getFileNameUseCase throws, progress is still CopyingFile, so
                    // ErrorCopyingFile is emitted.
                    if (progress == Progress.CopyingFile) {
                        emit(Progress.ErrorCopyingFile(failure))
                    } else {
                        emit(Progress.ErrorSendingFeedback(failure))
                    }
                }
            }
        }
}

/*
 * Sends user feedback with an optional attached file and reports each stage through a LiveData of
 * Progress values. The attachment URI is first copied to a file and its name and MIME type are
 * resolved. The repository then sends everything, and the copy is deleted afterwards. The work
 * runs on the IO dispatcher inside a liveData builder, so it starts once the returned LiveData has
 * an active observer.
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

class SendFeedback @Inject constructor(
    private val context: Context,
    private val feedbackRepository: FeedbackRepository,
    private val uriToFileUseCase: UriToFileUseCase,
    private val getFileNameUseCase: GetFileNameUseCase
) {

    /**
     * Stages are emitted in order: CopyingFile, then SendingFeedback, then either Finished or an
     * error. A failure while copying ends the sequence before SendingFeedback is emitted.
     */
    sealed class Progress {
        object CopyingFile : Progress()
        data class ErrorCopyingFile(val failure: Failure) : Progress()
        object SendingFeedback : Progress()
        data class ErrorSendingFeedback(val failure: Failure) : Progress()
        object Finished : Progress()
    }

    operator fun invoke(feedbackData: FeedbackData, fileUri: Uri?): LiveData<Progress> {
        return liveData {
            withContext(Dispatchers.IO) {
                // The last emitted stage decides which error is reported on failure
                var progress: Progress = Progress.CopyingFile
                emit(progress)
                var file: File? = null
                var fileName: String? = null
                var mimeType: String? = null
                try {
                    // With a null fileUri, file, fileName and mimeType all stay null, and the
                    // feedback is sent without an attachment.
                    file = fileUri?.let {
                        uriToFileUseCase(it)
                    }
                    fileName = fileUri?.let {
                        getFileNameUseCase(it)
                    }
                    // An unknown MIME type becomes an empty string, so a present URI always yields
                    // a non-null type.
                    mimeType = fileUri?.let {
                        context.contentResolver.getType(it) ?: ""
                    }

                    progress = Progress.SendingFeedback
                    emit(progress)

                    val result = feedbackRepository.sendFeedback(
                        feedbackData,
                        mimeType,
                        file,
                        fileName
                    )

                    when (result) {
                        is Result.Success<Unit> -> emit(Progress.Finished)
                        is Result.Error<*> -> emit(Progress.ErrorSendingFeedback(result.failure))
                    }

                    // The copied file is removed after a completed send; if anything throws, the
                    // catch below removes it.
                    file?.delete()

                } catch (ex: Exception) {
                    file?.delete()
                    // The failed stage is read from progress, which changes to SendingFeedback
                    // only after all three URI lookups succeed.
                    if (progress == Progress.CopyingFile) {
                        emit(Progress.ErrorCopyingFile(Failure.UnknownError(ex.message, ex)))
                    } else {
                        emit(Progress.ErrorSendingFeedback(Failure.UnknownError(ex.message, ex)))
                    }
                }
            }
        }
    }
}

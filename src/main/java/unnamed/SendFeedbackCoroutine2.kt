/*
 * Holds the inputs for one feedback send; run moves to the IO dispatcher and hands them, together
 * with the LiveData scope, to a new SendFeedbackEmitter, whose run emits the progress states to
 * that scope.
 */
package unnamed

import ru.ralnotra.android.domain.feedback.SendFeedbackUseCase

import android.net.Uri
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.feedback.FeedbackData
import unnamed.SendFeedbackUseCase.ProfileState

class SendFeedbackCoroutine2(
    uri: Uri?,
    profileSource: SendFeedbackUseCase,
    data: FeedbackData
) {

    val uri = uri
    val profileSource = profileSource
    val data = data

    suspend fun run(emitter: LiveDataScope<ProfileState>) {
        withContext(Dispatchers.IO) {
            SendFeedbackEmitter(
                scope = emitter,
                uri = uri,
                profileSource = profileSource,
                data = data
            ).run()
        }
    }
}

/*
 * Events about an outgoing message, keyed by its local id: either photo upload progress or
 * completion with the send result.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.omnivox.OmnivoxMessage

internal sealed interface UploadEvent {

    data class PhotoUploadProgress(
        val localMessageId: String,
        val progress: Int,
    ) : UploadEvent

    data class Completed(
        val localMessageId: String,
        val result: Result<OmnivoxMessage>,
    ) : UploadEvent
}

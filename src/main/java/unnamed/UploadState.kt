/*
 * Photo upload state: either an integer progress update or a completion that carries the result
 * message.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.omnivox.OmnivoxMessage

sealed interface UploadState {
    data class PhotoUploadProgress(val progress: Int) : UploadState
    data class Completed(val result: Result<OmnivoxMessage>) : UploadState
}

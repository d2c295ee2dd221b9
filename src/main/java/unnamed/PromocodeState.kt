/*
 * Outcome of a promocode request: a failure or the issued code with its details.
 */
package unnamed

import ru.ralnotra.android.common.model.Failure

sealed interface PromocodeState {
    data class Error(val failure: Failure) : PromocodeState

    data class Success(
        val promocode: String,
        val reward: String,
        val appLink: String,
        val endTime: Long,
    ) : PromocodeState
}

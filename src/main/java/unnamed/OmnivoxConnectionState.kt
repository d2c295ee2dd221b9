/*
 * Closed set of connection events: connected, client typing, or a received message carrying its
 * OmnivoxMessageResponse, so a when expression over it can be exhaustive.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.omnivox.OmnivoxMessageResponse

sealed interface OmnivoxConnectionState {

    data object Connected : OmnivoxConnectionState

    data object ClientTyping : OmnivoxConnectionState

    data class MessageReceived(
        val message: OmnivoxMessageResponse
    ) : OmnivoxConnectionState
}

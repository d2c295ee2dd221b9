/*
 * States of an Omnivox connection: four fixed states and one that carries a received message.
 * Because the interface is sealed, when expressions over it can be exhaustive.
 */
package unnamed

import ru.ralnotra.android.common.model.omnivox.OmnivoxMessage

sealed interface OmnivoxConnectionState
{
        data object Connecting : OmnivoxConnectionState
        data object Connected : OmnivoxConnectionState
        data object ConnectionFailed : OmnivoxConnectionState
        data object OperatorTyping : OmnivoxConnectionState
        data class MessageReceived(val message: OmnivoxMessage) : OmnivoxConnectionState
}

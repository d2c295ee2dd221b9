/*
 * Immutable snapshot of a chat screen. By default it is loading and connecting, with no input,
 * photos, messages or reply, and with more history assumed to exist.
 */
package unnamed

import kotlin.collections.emptyList

data class ChatScreenState(
    val screenState: ScreenState = ScreenState.LOADING,
    val connectionStatus: ConnectionStatus = ConnectionStatus.CONNECTING,
    val inputMessage: String = "",
    val selectedPhotos: List<String> = emptyList(),
    val messages: List<ChatItem> = emptyList(),
    val replyToMessage: ChatItem.TextMessageItem? = null,
    val hasMoreHistory: Boolean = true,
    val isOperatorTyping: Boolean = false
) : OnlineOrdersItem

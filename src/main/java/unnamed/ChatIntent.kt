/*
 * Lists every action a chat screen can report, as a sealed set so that a when over it must handle
 * each case. Actions with no data are singletons; the others carry the message id, input text,
 * reply target or photo uris they need.
 */
package unnamed

sealed interface ChatIntent {
    data object RetryIntent : ChatIntent
    data object LoadMoreHistoryIntent : ChatIntent
    data object ClearReplyIntent : ChatIntent
    data object SendMessageIntent : ChatIntent
    data class UpdateInputMessageIntent(
        val newValue: String,
    ) : ChatIntent

    data object ScreenStartedIntent : ChatIntent
    data object ScreenStoppedIntent : ChatIntent
    data class DeleteMessageIntent(val messageId: String) : ChatIntent
    data class RetryMessageIntent(val messageId: String) : ChatIntent
    data class SetReplyIntent(
        val message: ChatItem.TextMessage,
    ) : ChatIntent

    data class SelectPhotosIntent(
        val uris: ArrayList<String>,
    ) : ChatIntent

    data class RemovePhotoIntent(val uri: String) : ChatIntent
}

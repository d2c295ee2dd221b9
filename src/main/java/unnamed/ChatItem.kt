/*
 * The rows of a chat list, all keyed by id: a Date separator with its label, and a TextMessage. A
 * TextMessage may lack its timestamp, reply, send status, photo or upload progress.
 */
package unnamed

import java.time.OffsetDateTime

import ru.ralnotra.android.common.model.omnivox.OmnivoxMessageReply

sealed class ChatItem {
    abstract val id: String

    data class Date(
        override val id: String,
        val label: DateLabel,
        val dateKey: String
    ) : ChatItem()

    data class TextMessage(
        override val id: String,
        val text: String,
        val created: String?,
        val createdAt: OffsetDateTime?,
        val dateKey: String?,
        val isIncoming: Boolean,
        val replyMessage: OmnivoxMessageReply?,
        val sendStatus: SendStatus?,
        val photo: String?,
        val photoUploadProgress: Int?
    ) : ChatItem()
}

/*
 * Builds chat list items from server messages and from messages created locally while sending.
 * mergeMessages drops server messages whose ids are already present, converts the rest, and merges
 * them by creation time with the current server messages, keeping locally created ones (ids
 * starting with "local-") in front. Date headers are then rebuilt before each run of messages
 * sharing a date. newLocalMessage creates the entry for a message being sent, with status SENDING
 * and a reply built from the target message.
 */
package unnamed

import ru.ralnotra.android.common.model.omnivox.OmnivoxMessage
import ru.ralnotra.android.common.model.omnivox.OmnivoxMessageReply
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal object OmnivoxChatUtils {

    /**
     * Hours and minutes in 24-hour form, used for local and server message times alike.
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale("ru"))

    fun newLocalMessage(
        text: String,
        target: ChatItem.TextMessageItem?,
        photo: String?,
    ): ChatItem.TextMessageItem {
        // The "local-" prefix on the nanoTime-based id is what mergeMessageLists uses to keep this
        // message apart from server messages; uploadProgress starts at 0 only when a photo is
        // attached.
        val now = OffsetDateTime.now()
        return ChatItem.TextMessageItem(
            id = "local-${System.nanoTime()}",
            text = text,
            time = now.format(timeFormatter),
            createdAt = now,
            dateKey = now.toLocalDate().toString(),
            isUser = false,
            reply = target?.let { OmnivoxMessageReply(it.id, it.id, it.text, it.photo, null) },
            status = SendStatus.SENDING,
            photo = photo,
            uploadProgress = if (photo != null) 0 else null,
        )
    }

    fun mergeMessages(
        currentItems: List<ChatItem>,
        apiMessages: List<OmnivoxMessage>,
    ): List<ChatItem> {
        // With no server messages the current list is returned as it is, date headers included.
        if (apiMessages.isEmpty()) {
            return currentItems
        }
        // Existing date headers are dropped here and rebuilt by withDateHeaders.
        val currentMessages = currentItems.filterIsInstance<ChatItem.TextMessageItem>()
        val currentIds = currentMessages.mapTo(HashSet()) { it.id }
        val newMessages = apiMessages
            .filterNot { it.id in currentIds }
            .map(::toChatMessage)
        val merged = mergeMessageLists(ArrayList(currentMessages), newMessages)
        return withDateHeaders(merged)
    }

    private fun toChatMessage(
        message: OmnivoxMessage,
    ): ChatItem.TextMessageItem {
        // An unparsable timestamp gives null createdAt and dateKey; the raw string is then shown
        // as the time, and the message never starts a date header.
        val created = runCatching { OffsetDateTime.parse(message.created) }.getOrNull()
        // Only direction 1 is treated as not from the user, and only those messages get READ or
        // SENT_UNREAD.
        val isUser = message.direction != 1
        return ChatItem.TextMessageItem(
            id = message.id,
            text = message.text,
            time = created?.format(timeFormatter) ?: message.created,
            createdAt = created,
            dateKey = created?.toLocalDate()?.toString(),
            isUser = isUser,
            reply = message.reply,
            status = if (isUser) null
            else if (message.isRead == true) SendStatus.READ else SendStatus.SENT_UNREAD,
            photo = message.photo,
            uploadProgress = null,
        )
    }

    private fun mergeMessageLists(
        current: ArrayList<ChatItem.TextMessageItem>,
        next: List<ChatItem.TextMessageItem>,
    ): ArrayList<ChatItem.TextMessageItem> {
        val localMessages = ArrayList<ChatItem.TextMessageItem>()
        val regularMessages = ArrayList<ChatItem.TextMessageItem>()
        for (message in current) {
            if (message.id.startsWith("local-")) {
                localMessages.add(message)
            } else {
                regularMessages.add(message)
            }
        }
        val mergedApi = if (regularMessages.isEmpty()) {
            next
        } else if (next.isEmpty()) {
            regularMessages
        } else {
            // both lists are ordered by creation time; merge them keeping that order
            buildList(regularMessages.size + next.size) {
                var firstIndex = 0
                var secondIndex = 0
                while (firstIndex < regularMessages.size && secondIndex < next.size) {
                    val left = regularMessages[firstIndex]
                    val right = next[secondIndex]
                    val leftAt = left.createdAt
                    val rightAt = right.createdAt
                    // The existing message is taken on equal times, when both times are null, and
                    // when only the new one lacks a time; a new message without a time therefore
                    // waits until every timed existing message is placed.
                    if (leftAt == null && rightAt == null || leftAt != null && (rightAt == null || !leftAt.isAfter(rightAt))) {
                        add(left)
                        firstIndex++
                    } else {
                        add(right)
                        secondIndex++
                    }
                }
                addAll(regularMessages.subList(firstIndex, regularMessages.size))
                addAll(next.subList(secondIndex, next.size))
            }
        }
        // Local messages come before all merged server messages, whatever their times.
        return ArrayList(localMessages + mergedApi)
    }

    private fun withDateHeaders(
        messages: ArrayList<ChatItem.TextMessageItem>,
    ): List<ChatItem> {
        // Capacity covers the worst case of one header per message.
        return buildList(messages.size * 2) {
            var previousDate: String? = null
            for (message in messages) {
                val dateKey = message.dateKey
                // Messages without a dateKey fall under the preceding header. Keys A, A, B give
                // header A, two messages, header B, one message; a key that comes back after
                // another, as in A, B, A, gets a second header.
                if (dateKey != null && dateKey != previousDate) {
                    previousDate = dateKey
                    val date = LocalDate.parse(dateKey)
                    val today = LocalDate.now()
                    // Today and yesterday are checked first, then the same calendar year against
                    // any other year.
                    val label = if (date == today) {
                        ChatDateLabel.Today
                    } else if (date == today.minusDays(1L)) {
                        ChatDateLabel.Yesterday
                    } else if (date.year == today.year) {
                        ChatDateLabel.ThisYear(date)
                    } else {
                        ChatDateLabel.OtherYear(date)
                    }
                    add(ChatItem.DateItem(id = "date-$dateKey", label = label, dateKey = dateKey))
                }
                add(message)
            }
        }
    }
}

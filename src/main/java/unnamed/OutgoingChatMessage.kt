/*
 * Holds a chat message waiting to be sent, identified by a local id, with an optional reply
 * target, reply text and photo, and compares by value across all five fields.
 */
package unnamed

class OutgoingChatMessage(
    val localMessageId: String,
    val text: String,
    val replyMessageId: String?,
    val replyMessageText: String?,
    val photo: String?
) {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OutgoingChatMessage) return false
        if (localMessageId != other.localMessageId) return false
        if (text != other.text) return false
        if (replyMessageId != other.replyMessageId) return false
        if (replyMessageText != other.replyMessageText) return false
        if (photo != other.photo) return false
        return true
    }

    /**
     * Uses the same five fields as equals, with 0 for a null field, so equal messages always hash
     * alike; two messages differing only by a null versus a set photo compare unequal.
     */
    override fun hashCode(): Int {
        var result = localMessageId.hashCode()
        result = 31* result + text.hashCode()
        result = 31* result + (replyMessageId?.hashCode() ?: 0)
        result = 31* result + (replyMessageText?.hashCode() ?: 0)
        result = 31* result + (photo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OutgoingChatMessage(localMessageId=" + localMessageId + ", text=" + text + ", replyMessageId=" + replyMessageId + ", replyMessageText=" + replyMessageText + ", photo=" + photo + ")"
    }
}

/*
 * Holds one reply attached to a chat message: three required strings and two optional ones, all
 * five used in equality, hashing and text form.
 */
package ru.ralnotra.android.datasource.api.model.omnivox

class OmnivoxMessageReply {

    /**
     * Each of the three lateinit fields must be assigned before equals, hashCode or toString run,
     * or those calls throw.
     */
    lateinit var id: String
        private set
    lateinit var messageId: String
        private set
    lateinit var text: String
        private set
    var link: String? = null
        private set
    var author: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OmnivoxMessageReply) return false

        if (id != other.id) return false
        if (messageId != other.messageId) return false
        if (text != other.text) return false
        if (link != other.link) return false
        if (author != other.author) return false

        return true
    }

    /**
     * Hashes the fields in the same order equals checks them, multiplying by 31 at each step; a
     * null link or author adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + messageId.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OmnivoxMessageReply(" +
            "id=$id, " +
            "messageId=$messageId, " +
            "text=$text, " +
            "link=$link, " +
            "author=$author" +
            ")"
    }
}

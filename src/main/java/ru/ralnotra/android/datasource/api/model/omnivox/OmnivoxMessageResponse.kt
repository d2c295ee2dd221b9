/*
 * Describes one chat message with required id, text and created strings, a numeric direction, and
 * an optional nested reply, read flag and photo. Equality, hashing and the text form cover all
 * seven fields, and a nested reply is compared and hashed through its own methods.
 */
package ru.ralnotra.android.datasource.api.model.omnivox

class OmnivoxMessageResponse {

    lateinit var id: String
        private set
    lateinit var text: String
        private set
    lateinit var created: String
        private set
    /**
     * Starts at 0 instead of being lateinit, so reading it never throws.
     */
    var direction: Int = 0
        private set
    var reply: OmnivoxMessageReply? = null
        private set
    var isRead: Boolean? = null
        private set
    var photo: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OmnivoxMessageResponse) return false
        if (id != other.id) return false
        if (created != other.created) return false
        if (text != other.text) return false
        if (direction != other.direction) return false
        if (reply != other.reply) return false
        if (isRead != other.isRead) return false
        if (photo != other.photo) return false

        return true
    }

    /**
     * Uses the same field order as equals; direction is already an Int and is added directly, and
     * each null optional field adds 0. Example: direction 2 adds 2 after the running result is
     * multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + direction
        result = 31 * result + (reply?.hashCode() ?: 0)
        result = 31 * result + (isRead?.hashCode() ?: 0)
        result = 31 * result + (photo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OmnivoxMessageResponse(" +
            "id=$id, " +
            "created=$created, " +
            "text=$text, " +
            "direction=$direction, " +
            "reply=$reply, " +
            "isRead=$isRead, " +
            "photo=$photo" +
            ")"
    }
}

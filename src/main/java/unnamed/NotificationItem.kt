/*
 * Models a list notification with an id, resource text and a closable flag, compared and hashed by
 * value.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

import ru.ralnotra.android.common.ui.ResourceString

class NotificationItem(
    override val id: String,
    val text: ResourceString,
    val closable: Boolean = false
) : ListItem {

    /**
     * The hash is cached once during construction. This works because id, text and closable are
     * constructor properties, so they are already assigned when hashCode runs.
     */
    private val hash = hashCode()

    override fun getHash(): Int = hash

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationItem) return false
        if (id != other.id) return false
        if (text != other.text) return false
        if (closable != other.closable) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        // action is always null and contributes 0
        result = 31 * result
        result = 31 * result + closable.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints action as a constant null so that the output matches the field order used in
        // hashCode.
        return "NotificationItem(id=$id, text=$text, action=null, closable=$closable)"
    }

}

/*
 * Placeholder list item for an empty state. Its id and contentHash both come from the fixed key,
 * so every instance equals every other and reports the same id and content hash, whatever flags is
 * passed.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

class EmptyViewItem(
    flags: Int
) : ListItem {


    private val key = "empty_view"
    private val keyHash = key.hashCode()

    override val id: String get() {
        return key
    }

    override val contentHash: Int get() {
        return keyHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyViewItem) return false

        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun toString(): String {
        return "EmptyVO(id=$key)"
    }


}

/*
 * A list item with no state: every instance equals every other, hashes to 0, reports content hash
 * 0 and a null id, and prints fixed placeholder text.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

class CompoundProductItem : ListItem {

    override val contentHash: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CompoundProductItem) {
            return false
        }
        return true
    }

    override val id: Any?
        get() = null

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "CompoundProductItemVO(category=null, product=null, showDivider=false, id=null)"
    }
}

/*
 * List item for the promocode header: its id is the fixed string "header", and equals, hashCode
 * and contentHash all derive from that id, so any two instances compare equal.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

import ru.ralnotra.android.common.model.ListItem

class PromocodeHeaderItem(
    mask: Int
) : ListItem {

    override val id: Any = "header"

    override val contentHash: Int = id.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromocodeHeaderItem) return false

        if (!Intrinsics.areEqual(id, other.id)) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "PromocodeHeaderVO(id=${id})"
    }

}

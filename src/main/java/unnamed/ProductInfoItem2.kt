/*
 * List item with no product data. Any two instances are equal and share a hash, and id is null
 * with contentHash 0.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

class ProductInfoItem2 : ListItem {
    override val id: Any?
        get() = null
    override val contentHash: Int
        get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductInfoItem2) return false
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "ProductInfoVO(product=null, id=null)"
    }
}

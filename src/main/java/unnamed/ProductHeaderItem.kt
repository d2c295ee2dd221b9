/*
 * A list header with no state: every instance equals every other one, hashes to 0, and has
 * contentHash 0 and a null id. toString prints a fixed string with every field empty.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

class ProductHeaderItem : ListItem {

    override val contentHash: Int
        get() = 0

    override val id: Any?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProductHeaderItem) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 0.hashCode()
    }

    override fun toString(): String =
        "ProductHeaderVO(title=null, description=null, price=null, image=null, imageTag=0, nestedProducts=null, selectedProductIndex=0, id=null)"
}

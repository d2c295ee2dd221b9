/*
 * List item with no data: it reports a null id and a content hash of 0, and every instance equals
 * every other.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

class ProductFooterCityItem : ListItem {

    override val contentHash: Int get() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProductFooterCityItem) {
            return false
        }
        return true
    }

    override val id: Any? = null

    /**
     * The hash is based on the class, which keeps hashCode consistent with equals, since equals
     * treats all instances as equal.
     */
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String = "ProductFooterCityVO(city=null, id=null)"

}

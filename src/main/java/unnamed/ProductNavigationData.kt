/*
 * Pairs a bound id with an optional menu type, and bases equality and hashing on both fields.
 * toString prints the two fields under different labels.
 */
package unnamed

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType

class ProductNavigationData(
    boundId: BoundData<String>,
    menuType: MenuType?
) {

    val boundId = boundId

    val menuType = menuType

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductNavigationData) return false
        return boundId == other.boundId && menuType == other.menuType
    }

    override fun hashCode(): Int {
        // A null menuType contributes 0, so in that case the hash is boundId.hashCode() * 31.
        return boundId.hashCode() * 31 + (menuType?.hashCode() ?: 0)
    }

    override fun toString(): String  {
        return "OrderingProductNavigationData(boundId=$boundId, selectedMenuType=$menuType)"
    }
}

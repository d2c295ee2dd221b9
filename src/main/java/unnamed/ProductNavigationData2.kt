/*
 * Holds a bound catalog id, an optional cart id and menu type, and a screen name; toString uses
 * the label ProductNavigationData.
 */
package unnamed

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType

data class ProductNavigationData2(
    val boundCatalogId: BoundData<String>,
    val cartId: String?,
    val menuType: MenuType?,
    val screenName: String
) {
    override fun toString(): String =
        "ProductNavigationData(boundCatalogId=$boundCatalogId, cartId=$cartId, menuType=$menuType, screenName=$screenName)"
}

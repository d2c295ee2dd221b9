/*
 * Carries the arguments for opening an ordering product screen: where the order is bound, its
 * distribution channel and selected menu type, plus optional flags and context.
 */
package unnamed

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

data class OrderingProductNavigationData(
    val boundId: BoundData<String>,
    val distributionChannel: DistributionChannel,
    val selectedMenuType: MenuType?,
    val forceHideSizeOptions: Boolean = false,
    val screenName: String? = null,
    val categoryId: String? = null
)

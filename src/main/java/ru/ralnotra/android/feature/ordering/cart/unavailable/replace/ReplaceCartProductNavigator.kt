package ru.ralnotra.android.feature.ordering.cart.unavailable.replace

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

interface ReplaceCartProductNavigator : BackNavigator {

    /**
     * Opens the product card of a replacement for an unavailable cart item.
     */
    fun goToOrderingProduct(
        boundCatalogId: BoundData<String>,
        distributionChannel: DistributionChannel,
        productId: String?,
        type: MenuType?
    )
}

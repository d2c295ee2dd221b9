package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import android.graphics.RectF

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.McComboNavigationTag
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.OrderingNavigationOrigin
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour

/**
 * Интерфейс осуществляет переходы в окно выбора параметров заказа.
 *
 * @see [OrderingNavigationBehaviour] описывает сценарий дальнейших действий окна выбора.
 */
interface OrderingProductInNavigator {
    /**
     * Opens the product options window, with navigationBehaviour deciding what happens after a
     * choice. distributionChannel is required, origin defaults to OTHER, addToStack to false, and
     * offer id and name are optional.
     */
    fun goToOrderingProduct(
        boundCatalogId: BoundData<String>,
        type: MenuType?,
        rect: RectF? = null,
        productId: String? = null,
        navigationBehaviour: OrderingNavigationBehaviour,
        tag: McComboNavigationTag? = null,
        origin: OrderingNavigationOrigin = OrderingNavigationOrigin.OTHER,
        addToStack: Boolean = false,
        distributionChannel: DistributionChannel,
        offerId: String? = null,
        offerName: String? = null
    )
}

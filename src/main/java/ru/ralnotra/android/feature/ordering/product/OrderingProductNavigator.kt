/*
 * Declares the navigation contract for the ordering product screen: one interface that adds routes
 * to products, offers, combos, catalogs and the geo request on top of up and address navigation.
 * The product pick returns its result as an observable event stream.
 */
package ru.ralnotra.android.feature.ordering.product

import android.graphics.RectF
import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressNavigator
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.pick.product.PickProductResult

interface OrderingProductNavigator : UpNavigator, AddressNavigator {
    fun goUpAndScrollToTopIfInCatalog()
    /**
     * Short product and product info take a numeric Long id, while the combo and recommended
     * routes take a nullable String id.
     */
    fun goToShortProduct(productId: Long)
    fun goToProductInfo(productId: Long)
    /**
     * When isAnimated is omitted, callers get false.
     */
    fun goToOrderingOffer(offerId: String, title: String?, sourceBounds: RectF?, isAnimated: Boolean = false)
    /**
     * Takes the same parameters as goToRecommendedProduct. isFromRecommendation defaults to false,
     * but channel has no default and must always be passed.
     */
    fun goToOrderingProductMcCombo(
        data: BoundData<String>,
        productId: String?,
        menuType: MenuType?,
        sourceBounds: RectF?,
        behaviour: OrderingNavigationBehaviour,
        isFromRecommendation: Boolean = false,
        channel: DistributionChannel,
    )

    fun goToRecommendedProduct(
        data: BoundData<String>,
        productId: String?,
        menuType: MenuType?,
        sourceBounds: RectF?,
        behaviour: OrderingNavigationBehaviour,
        isFromRecommendation: Boolean = false,
        channel: DistributionChannel,
    )

    fun goToOrderingDeliveryCatalog()
    fun goToOrderingGeoRequest()
    fun goToOrderingCatalog()

    /**
     * Открыть выбор продукта
     *
     * @see PickProductResult
     */
    fun goToPickProduct(pickProductData: PickProductData): LiveData<Event<PickProductResult>>
}

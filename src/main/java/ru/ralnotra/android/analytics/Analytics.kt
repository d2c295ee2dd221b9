package ru.ralnotra.android.analytics

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

/**
 * Internal api for the modules analytics
 */
interface Analytics {

    /**
     * Flag of enable/disable logging
     */
    var isEnabled: Boolean

    /**
     * Set user id
     */
    fun setUserId(userId: String)

    /**
     * Sends any events held back by the implementation; the base class makes this a no-op unless
     * overridden.
     */
    fun flush()

    /**
     * Log custom event
     * @param name event name
     * @param params additional params
     */
    fun logEvent(name: String, params: Map<String, Any?>? = null)

    /**
     * AddToCart event logging
     * @param productId product identifier
     * @param price price of product
     * @param quantity quantity of product
     * @param params additional params
     */
    fun logAddToCartEvent(
        productId: String,
        quantity: Int,
        price: Double,
        channel: DistributionChannel,
        params: Map<String, Any?>? = null,
    )

    /**
     * RemoveFromCart event logging
     * @param productId product identifier
     * @param price price of product
     * @param quantity quantity of product
     * @param params additional params
     */
    fun logRemoveFromCartEvent(
        productId: String,
        quantity: Int,
        price: Double,
        channel: DistributionChannel,
        params: Map<String, Any?>? = null,
    )

    /**
     * InitiatedCheckout event logging
     * @param productIds identifiers of products
     * @param prices list of product prices
     * @param quantities list of product quantities
     * @param params additional params
     */
    fun logInitiatedCheckoutEvent(
        productIds: List<String>,
        quantities: List<Int>,
        prices: List<Double>,
        params: Map<String, Any?>? = null,
    )

    /**
     * Purchase event logging
     * @param orderId order id
     * @param productIds identifiers of products
     * @param prices list of product prices
     * @param quantities list of product quantities
     * @param params additional params
     */
    fun logPurchaseEvent(
        orderId: String,
        productIds: List<String>,
        quantities: List<Int>,
        prices: List<Double>,
        total: Double,
        params: Map<String, Any?>? = null,
    )

    /**
     * OfferPersonalizationDisplayed event logging
     * @param offerId offer id
     * @param params additional params
     */
    fun logOfferPersonalizationDisplayed(
        offerId: String,
        params: Map<String, Any?>? = null,
    )

    /**
     * OffersPersonalizationComplete event logging
     * @param ids offer ids
     * @param isPersonalized is personalized
     * @param params additional params
     */
    fun logOffersPersonalizationComplete(
        ids: List<String>,
        isPersonalized: Boolean,
        params: Map<String, Any?>? = null,
    )

    /**
     * CatalogPersonalizationShown event logging
     * @param name screen name
     * @param ids offer ids
     * @param isPersonalized is personalization applied
     * @param params additional params
     */
    fun logCatalogPersonalizationShown(
        name: String,
        ids: List<String>,
        isPersonalized: Boolean,
        params: Map<String, Any?>? = null,
    )

    /**
     * OrderStatusChanged event logging
     * @param orderId order id
     * @param status order status
     * @param channel distribution channel of the order
     * @param params additional params
     */
    fun logOrderStatusChanged(
        orderId: String,
        status: String,
        channel: DistributionChannel,
        params: Map<String, Any?>? = null,
    )

    /**
     * Log click on the cart event
     * @param params additional params
     * @param channel distribution channel
     */
    fun logCartClick(
        params: Map<String, Any?>? = null,
        channel: DistributionChannel,
    )
}

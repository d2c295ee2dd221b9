/*
 * Turns typed cart, checkout, purchase, personalization and order-status calls into named events
 * with parameter maps, and hands each map to logEvent, which subclasses such as LogcatAnalytics
 * implement. Each method copies the caller's params into a fresh mutable map and adds its own keys
 * on top, so the caller's map is left unchanged. Keys written here replace any caller key of the
 * same name. putContent and putContents fill the shared commerce keys for single-item and
 * multi-item events. The commerce entry points are final, so subclasses change only where events
 * go; the personalization, order-status and cart-click methods stay open to overriding.
 */
package ru.ralnotra.android.analytics

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam

abstract class ContentBaseAnalytics : BaseAnalytics() {

    /**
     * These keys are shared by several events. The value of orderIdParamName is also written as a
     * literal in logOrderStatusChanged, so renaming it here does not reach that event.
     */
    private val contentIdParamName = "af_content_id"
    private val quantityParamName = "af_quantity"
    private val priceParamName = "af_price"
    private val currencyParamName = "af_currency"
    private val orderIdParamName = "af_order_id"
    private val revenueParamName = "af_revenue"
    private val orderTypeParamName = "af_order_type"
    private val personalizedParamName = "personalization"
    private val titleParamName = "title_block"

    /**
     * With null params the event carries only the five keys that putContent writes.
     */
    final override fun logAddToCartEvent(
        contentId: String,
        quantity: Int,
        price: Double,
        orderType: DistributionChannel,
        params: Map<String, Any?>?
    ) {
        logEvent(
            "af_add_to_cart",
            putContent(
                params?.toMutableMap() ?: mutableMapOf(),
                contentId,
                quantity,
                price,
                orderType
            )
        )
    }

    /**
     * This event uses the same keys as add-to-cart; only the event name differs.
     */
    final override fun logRemoveFromCartEvent(
        contentId: String,
        quantity: Int,
        price: Double,
        orderType: DistributionChannel,
        params: Map<String, Any?>?
    ) {
        this.logEvent(
            "af_remove_from_cart",
            putContent(
                params?.toMutableMap() ?: mutableMapOf(), contentId,
                quantity, price, orderType
            )
        )
    }

    /**
     * This event has no order type, unlike the single-item cart events, because putContents writes
     * only ids, quantities, prices and currency.
     */
    final override fun logInitiatedCheckoutEvent(
        contentIds: List<String>,
        quantities: List<Int>,
        prices: List<Double>,
        params: Map<String, Any?>?
    ) {
        this.logEvent(
            "af_initiated_checkout",
            putContents(
                params?.toMutableMap() ?: mutableMapOf(),
                contentIds,
                quantities,
                prices
            )
        )
    }

    /**
     * Order id and revenue go into the copy before putContents runs. putContents does not touch
     * those keys, so both survive next to the content keys.
     */
    final override fun logPurchaseEvent(
        orderId: String,
        contentIds: List<String>,
        quantities: List<Int>,
        prices: List<Double>,
        revenue: Double,
        params: Map<String, Any?>?
    ) {
        logEvent(
            "af_purchase",
            putContents(
                (params?.toMutableMap() ?: mutableMapOf()).apply {
                    put(orderIdParamName, orderId)
                    put(revenueParamName, revenue)
                },
                contentIds, quantities, prices
            )
        )
    }

    /**
     * The id list is stored whole under the content-id key, not as separate entries.
     */
    final override fun logOffersPersonalizationComplete(
        personalizationIncludedIds: List<String>,
        personalized: Boolean,
        params: Map<String, Any?>?
    ) {
        logEvent(
            "offer_personalization_block_impression",
            (params?.toMutableMap() ?: mutableMapOf()).apply {
                put(contentIdParamName, personalizationIncludedIds)
                put(personalizedParamName, personalized)
            }
        )
    }

    override fun logOfferPersonalizationDisplayed(decisionId: String, params: Map<String, Any?>?) {
        logEvent(
            "offer_personalization_block_see",
            (params?.toMutableMap() ?: mutableMapOf()).apply {
                put("decision_id", decisionId)
            }
        )
    }

    override fun logCatalogPersonalizationShown(
        title: String,
        productIds: List<String>,
        personalized: Boolean,
        params: Map<String, Any?>?
    ) {
        logEvent(
            "mop_personalization_popular_block_impression",
            (params?.toMutableMap() ?: mutableMapOf()).apply {
                put(titleParamName, title)
                put(contentIdParamName, productIds)
                put(personalizedParamName, personalized)
            }
        )
    }

    /**
     * This event uses the plain keys status and order_type rather than af_order_type, so its
     * channel key differs from the cart events' key, even though the value comes from the same
     * toAnalyticsParam.
     */
    override fun logOrderStatusChanged(
        orderId: String,
        status: String,
        distributionChannel: DistributionChannel,
        params: Map<String, Any?>?
    ) {
        logEvent(
            "order_status_update",
            (params?.toMutableMap() ?: mutableMapOf()).apply {
                put("af_order_id", orderId)
                put("status", status)
                put("order_type", distributionChannel.toAnalyticsParam())
            }
        )
    }

    /**
     * The event name depends on the channel. The when is used as an expression with no else, so
     * adding a DistributionChannel value forces a choice here. Params go through unchanged,
     * possibly null, and no channel key is added.
     */
    override fun logCartClick(params: Map<String, Any?>?, distributionChannel: DistributionChannel) {
        val name = when (distributionChannel) {
            DistributionChannel.DELIVERY -> "dff_open_cart"
            DistributionChannel.RESTAURANT -> "mop_cart_elem_click"
        }
        logEvent(name, params)
    }

    /**
     * Writes into the given map and returns that same map, so callers pass a copy rather than the
     * caller's own params. Currency is fixed to RUB. Example: contentId 42, quantity 2 and price
     * 150.0 give af_content_id=42, af_quantity=2, af_price=150.0, af_currency=RUB, plus
     * af_order_type.
     */
    private fun putContent(
        eventValues: MutableMap<String, Any?>, contentId: String,
        quantity: Int, price: Double,
        channel: DistributionChannel
    ): Map<String, Any?> {
        eventValues[contentIdParamName] = contentId
        eventValues[quantityParamName] = quantity
        eventValues[priceParamName] = price
        eventValues[currencyParamName] = "RUB"
        eventValues[orderTypeParamName] = channel.toAnalyticsParam()

        return eventValues
    }

    /**
     * Each of the three lists is stored whole, as given, under its own key. Example: ids [a, b]
     * and quantities [1, 3] arrive as af_content_id=[a, b] and af_quantity=[1, 3].
     */
    private fun putContents(
        eventValues: MutableMap<String, Any?>, contentIds: List<String>,
        quantities: List<Int>, prices: List<Double>
    ): Map<String, Any?> {
        eventValues[contentIdParamName] = contentIds
        eventValues[quantityParamName] = quantities
        eventValues[priceParamName] = prices
        eventValues[currencyParamName] = "RUB"

        return eventValues
    }
}

/*
 * Declares the contract for sending analytics: a generic event with a string action and params
 * map, plus dedicated calls for order, cart, payment, order list, price, submit and channel
 * events. Most of the dedicated calls take an insertion-ordered LinkedHashMap of custom
 * attributes, and several also take a DistributionChannel. setEnabled, setUserId and flush are
 * control calls that return nothing, and the interface itself fixes no order in which they must be
 * called.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

interface AnalyticsTracker {
    fun trackEvent(action: String, params: Map<String, Any>)

    /**
     * productIds, productNames and productPrices are separate lists of Any, and nothing in the
     * signature ties their lengths or positions together.
     */
    fun trackOrderEvent(
        orderId: String,
        productIds: List<Any>,
        productNames: List<Any>,
        productPrices: List<Any>,
        orderPrice: Double,
        customAttributes: LinkedHashMap<Any, Any>
    )

    fun trackCartEvent(eventName: String, customAttributes: LinkedHashMap<Any, Any>)

    fun trackPaymentEvent(
        paymentType: String,
        orderId: String,
        distributionChannel: DistributionChannel,
        customAttributes: LinkedHashMap<Any, Any>
    )

    fun trackOrderList(
        restaurantIds: List<Any>,
        microCartAdded: Boolean,
        customAttributes: LinkedHashMap<Any, Any>
    )

    /**
     * restaurantId is a Double here and in trackPriceUpdate, while trackOrderList takes restaurant
     * ids as a list of Any.
     */
    fun trackPriceEvent(
        restaurantId: Double,
        deliveryType: Int,
        paymentType: String,
        attributes: LinkedHashMap<Any, Any>,
        channel: DistributionChannel
    )

    fun flush()
    fun trackSubmitEvent(
        orderStatus: String,
        ids: List<Any>,
        submittedFromPopup: Boolean,
        customAttributes: LinkedHashMap<Any, Any>
    )

    fun trackChannelEvent(customAttributes: LinkedHashMap<Any, Any>, channel: DistributionChannel)
    fun trackPriceUpdate(
        name: String,
        restaurantId: Double,
        distributionChannel: DistributionChannel,
        customAttributes: LinkedHashMap<Any, Any>
    )

    fun setEnabled(enabled: Boolean)
    fun setUserId(userId: String)
}

/*
 * Turns order, cart and personalization callbacks from AnalyticsTracker into named events passed
 * to trackEvent. Each override copies the caller's analytics map into a new LinkedHashMap, or
 * starts an empty one when a nullable map is null, adds its own keys on top and hands the copy to
 * trackEvent, so the caller's map is left unchanged. trackChannelEvent differs: it forwards the
 * caller's map as is. The cart events share putCommonParams, which writes content id, quantity,
 * price, a fixed RUB currency and the channel's analytics code.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam

abstract class AppsFlyerEventTracker : AnalyticsTracker() {

    override fun trackOrderList(
        variants: List<String>,
        isTrack: Boolean,
        analyticsMap: LinkedHashMap<String, Any>?
    ) {
        // A null map gives an empty one. Keys set below replace any same-named keys copied from
        // the caller, so af_content_id and personalization always carry these arguments.
        val map = analyticsMap?.let { LinkedHashMap<String, Any>(it) } ?: LinkedHashMap()
        map["af_content_id"] = variants
        map["personalization"] = isTrack
        trackEvent("offer_personalization_block_impression", map)
    }

    override fun trackOrderEvent(
        orderId: String,
        contentIds: List<String?>,
        quantityList: List<Int?>,
        priceList: List<Double?>,
        total: Double,
        analyticsMap: LinkedHashMap<String, Any>
    ) {
        // The copy keeps analyticsMap untouched, and the af_ keys written after it win over any
        // caller values under the same names.
        val map = LinkedHashMap<String, Any>(analyticsMap)
        map["af_order_id"] = orderId
        map["af_revenue"] = total
        map["af_content_id"] = contentIds
        map["af_quantity"] = quantityList
        map["af_price"] = priceList
        map["af_currency"] = "RUB"
        trackEvent("af_purchase", map)
    }

    override fun trackAddToCart(
        price: Double,
        quantity: Int,
        productId: String,
        analyticsMap: LinkedHashMap<String, Any>,
        channel: DistributionChannel
    ) {
        val map = LinkedHashMap<String, Any>(analyticsMap)
        // putCommonParams writes into this copy, not into analyticsMap, so the caller never sees
        // the added keys.
        putCommonParams(price, quantity, productId, map, channel)
        trackEvent("af_add_to_cart", map)
    }

    override fun trackChannelEvent(
        analyticsMap: LinkedHashMap<String, Any>,
        channel: DistributionChannel
    ) {
        // Only DELIVERY and RESTAURANT produce an event. Any other channel throws
        // NoWhenBranchMatchedException. Both branches pass the caller's map without copying it.
        when (channel) {
            DistributionChannel.DELIVERY -> {
                trackEvent("dff_open_cart", analyticsMap)
            }
            DistributionChannel.RESTAURANT -> {
                trackEvent(
                    "mop_cart_elem_click",
                    analyticsMap
                )
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    override fun trackPriceUpdate(
        productId: String,
        price: Double,
        channel: DistributionChannel,
        analyticsMap: LinkedHashMap<String, Any>
    ) {
        val map = LinkedHashMap<String, Any>(analyticsMap)
        // Quantity is fixed at 1 whatever the cart held. For example, productId "42" at 99.0
        // yields af_content_id 42, af_quantity 1, af_price 99.0 and af_currency RUB.
        putCommonParams(price, 1, productId, map, channel)
        trackEvent("af_remove_from_cart", map)
    }

    override fun trackCartEvent(personalizationId: String, analyticsMap: LinkedHashMap<String, Any>) {
        val map = LinkedHashMap<String, Any>(analyticsMap)
        map["decision_id"] = personalizationId
        trackEvent("offer_personalization_block_see", map)
    }

    override fun trackPaymentEvent(
        orderId: String,
        status: String,
        deliveryType: DistributionChannel,
        analyticsMap: LinkedHashMap<String, Any>?
    ) {
        val map = analyticsMap?.let { LinkedHashMap<String, Any>(it) } ?: LinkedHashMap()
        map["af_order_id"] = orderId
        map["status"] = status
        // order_type carries the channel's code from toAnalyticsParam, not the enum name.
        map["order_type"] = deliveryType.toAnalyticsParam()
        trackEvent("order_status_update", map)
    }

    override fun trackSubmitEvent(
        title: String,
        variants: List<String>,
        isTrack: Boolean,
        analyticsMap: LinkedHashMap<String, Any>?
    ) {
        val map = analyticsMap?.let { LinkedHashMap<String, Any>(it) } ?: LinkedHashMap()
        map["title_block"] = title
        map["af_content_id"] = variants
        map["personalization"] = isTrack
        trackEvent("mop_personalization_popular_block_impression", map)
    }

    companion object {

        /**
         * Writes straight into the given map, so every caller here passes a copy. Existing values
         * under these five keys are replaced, and the argument named total ends up under af_price.
         */
        fun putCommonParams(
            total: Double,
            quantity: Int,
            id: String,
            analyticsMap: LinkedHashMap<String, Any>,
            channel: DistributionChannel
        ) {
            analyticsMap["af_content_id"] = id
            analyticsMap["af_quantity"] = quantity
            analyticsMap["af_price"] = total
            analyticsMap["af_currency"] = "RUB"
            analyticsMap["af_order_type"] = channel.toAnalyticsParam()
        }

    }

}

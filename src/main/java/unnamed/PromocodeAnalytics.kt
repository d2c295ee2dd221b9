/*
 * Builds string parameter maps for promocode analytics and sends them as promocode_accept or
 * promocode_error events; addBoundDataParams adds a city or restaurant key to an existing map.
 */
package unnamed

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam

internal fun trackPromocodeAccept(
    analytics: AnalyticsTracker,
    screenName: String,
    typedCode: String,
    promocodeResult: PromocodeResult,
    city: String, distributionChannel: DistributionChannel
) {
    val value = mutableMapOf<String, String>().apply {
        put("screen_name", screenName)
        put("code_text", typedCode)
        // This when has no else branch, so a new PromocodeResult subtype stops compilation here
        // until it gets its own type label.
        put("promocode_type", when (promocodeResult) {
                is PromocodeResult.Giftcard -> "giftcard"
                is PromocodeResult.Offer -> "offer"
        })
        put("city", city)
        put("order_type", distributionChannel.toAnalyticsParam())
    }

    analytics.trackEvent("promocode_accept", value)
}

internal fun trackPromocodeError(
    analytics: AnalyticsTracker,
    screenName: String,
    typedCode: String,
    distributionChannel: DistributionChannel,
    city: String,
    reason: String?
) {
    val value = mutableMapOf<String, String>().apply {
        put("screen_name", screenName)
        put("code_text", typedCode)
        put("city", city)
        put("order_type", distributionChannel.toAnalyticsParam())
        // A null reason leaves error_text out of the map rather than sending an empty value.
        reason?.let { put("error_text", it) }
    }

    analytics.trackEvent("promocode_error", value)
}

internal fun addBoundDataParams(boundData: BoundData<*>, params: MutableMap<String, String>) {
    // Writes into the caller's map, so an existing city key is overwritten; any other bind type
    // adds nothing.
    when (boundData.bindType) {
        BoundData.BindType.CITY -> params.put("city", boundData.bindId)
        BoundData.BindType.RESTAURANT -> params.put("pbo_num", boundData.bindId)
        else -> {
            // Do nothing
        }
    }
}

/*
 * Extension helpers that log promocode analytics events. Each public logger fills a
 * string-to-string map through the private logEvent wrapper. That wrapper creates a fresh map,
 * applies the builder lambda to it, then forwards it to Analytics.logEvent. Optional bound data
 * adds a city or pbo_num key through toAnalyticsParams.
 */
package ru.ralnotra.android.feature.offers.shared.analytics

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam

fun Analytics.logPromocodeLogoClick(
    screenName: String
) {
    logEvent("promocode_logo_click") {
        put("screen_name", screenName)
        // Values must be strings, so the click flag is sent as the text "true".
        put("view_clicked", true.toString())
    }
}

fun Analytics.logPromocodeUse(
    screenName: String,
    code: String,
    data: BoundData<*>?
) {
    logEvent("promocode_use") {
        put("screen_name", screenName)
        put("code_text", code)
        put("view_clicked", true.toString())
        // A null data adds no binding keys. The event is still logged.
        data?.toAnalyticsParams(this)
    }
}

fun Analytics.logPromocodeUse(
    screenName: String,
    code: String,
    data: BoundData<*>?,
    city: String,
    orderType: DistributionChannel
) {
    logEvent("promocode_use") {
        put("screen_name", screenName)
        put("code_text", code)
        put("view_clicked", true.toString())
        put("city", city)
        put("order_type", orderType.toAnalyticsParam())
        // This runs after city is put, so a CITY binding overwrites that key with its bindId. For
        // example, an argument "Moscow" with bindId "12" ends as city=12.
        data?.toAnalyticsParams(this)
    }
}

fun Analytics.logPromocodeAccept(
    screenName: String,
    code: String,
    promocodeResult: PromocodeResult,
    city: String,
    orderType: DistributionChannel
) {
    logEvent("promocode_accept") {
        put("screen_name", screenName)
        put("code_text", code)
        put("promocode_type", promocodeResult.toAnalyticsValue())
        put("city", city)
        put("order_type", orderType.toAnalyticsParam())
    }
}

fun Analytics.logPromocodeError(
    screenName: String,
    code: String,
    orderType: DistributionChannel,
    city: String,
    errorText: String?
) {
    logEvent("promocode_error") {
        put("screen_name", screenName)
        put("code_text", code)
        put("city", city)
        put("order_type", orderType.toAnalyticsParam())
        // A null errorText omits error_text entirely instead of sending an empty value.
        errorText?.let {
            put("error_text", errorText)
        }
    }
}

fun Analytics.logPromoGetRewardClick(
    screenName: String,
    clickType: String,
    data: BoundData<*>?,
    orderType: DistributionChannel
) {
    logEvent("promocode_giftcard_getreward_btn_click") {
        put("screen_name", screenName)
        put("btn_name", clickType)
        put("view_clicked", true.toString())
        put("order_type", orderType.toAnalyticsParam())
        data?.toAnalyticsParams(this)
    }
}

fun Analytics.logPromoAcceptView(
    screenName: String,
    orderType: DistributionChannel
) {
    logEvent("promocode_accept_screen_view") {
        put("screen_name", screenName)
        put("order_type", orderType.toAnalyticsParam())
    }
}

/**
 * CITY writes bindId under city, and RESTAURANT writes it under pbo_num. Any other bind type
 * leaves the map untouched. Existing keys with those names are replaced.
 */
fun BoundData<*>.toAnalyticsParams(params: MutableMap<String, String>) {
    when (bindType) {
        BoundData.BindType.CITY -> {
            params["city"] = bindId
        }
        BoundData.BindType.RESTAURANT -> {
            params["pbo_num"] = bindId
        }
        else -> {
            // do nothing
        }
    }
}

private fun PromocodeResult.toAnalyticsValue(): String {
    return when (this) {
        is PromocodeResult.Giftcard -> "giftcard"
        is PromocodeResult.Offer -> "offer"
    }
}

/**
 * The map is built completely before logging, so the caller never sees a partly filled map.
 */
private fun Analytics.logEvent(name: String, function: MutableMap<String, String>.() -> Unit) {
    mutableMapOf<String, String>().apply(function).run {
        logEvent(name, this)
    }
}

/*
 * Holds ordering settings parsed from a JSON response, with each property mapped to a snake_case
 * key by its SerializedName annotation. Every property is nullable, so a key missing from the
 * payload reads as null and callers must choose their own defaults.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

data class OrderingConfigResponse(

    @SerializedName("server_time")
    val serverTimeSeconds: Long?,

    @SerializedName("category_timeshift")
    val categoryTimeshiftMinutes: Int?,

    @SerializedName("max_order_amount")
    val maxOrderPrice: Int?,

    @SerializedName("max_offers_in_order")
    val maxOffersInOrder: Int?,

    @SerializedName("distance_from_store")
    val distanceFromStoreMeters: Int?,

    @SerializedName("excluded_stores")
    val excludedStores: List<String>?,

    @SerializedName("excluded_cities")
    val excludedCities: List<String>?,

    @SerializedName("order_snippet_display_time")
    val terminatedOrderDisplayTimeMinutes: Long?,

    @SerializedName("clearing_cycle_time")
    val clearingTimeMinutes: Int?,

    @SerializedName("sberpay_is_active")
    val sberPayIsActive: Boolean?
)

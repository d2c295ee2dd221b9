package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * Every setting is nullable, so each caller must choose its own fallback when a value is missing.
 * Units appear only in property names.
 */
data class OrderingConfigResponse(

    @Alias("server_time")
    val serverTimeSeconds: Long?,

    @Alias("category_timeshift")
    val categoryTimeshiftMinutes: Int?,

    @Alias("max_order_amount")
    val maxOrderPrice: Int?,

    @Alias("max_offers_in_order")
    val maxOffersInOrder: Int?,

    @Alias("distance_from_store")
    val distanceFromStoreMeters: Int?,

    @Alias("excluded_stores")
    val excludedStores: List<String>?,

    @Alias("excluded_cities")
    val excludedCities: List<String>?,

    @Alias("order_snippet_display_time")
    val terminatedOrderDisplayTimeMinutes: Long?,

    @Alias("clearing_cycle_time")
    val clearingTimeMinutes: Int?,

    @Alias("sberpay_is_active")
    val sberPayIsActive: Boolean?
)

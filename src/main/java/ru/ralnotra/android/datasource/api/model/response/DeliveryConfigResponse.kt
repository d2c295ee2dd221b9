package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

class DeliveryConfigResponse(
    @Alias("server_time") val serverTimeSeconds: Long?,
    @Alias("max_offers_in_order") val maxOffersInOrder: Int?,
    val modified: Long?,
    @Alias("restaurant_search_radius") val distanceFromStoreKilometers: Float? = null,
    @Alias("min_amount") val minOrderPrice: Int? = null,
    @Alias("max_amount") val maxOrderPrice: Int? = null,
    @Alias("order_snippet_display_time") val terminatedOrderDisplayTimeMinutes: Int? = null,
    @Alias("order_time") val orderTimeMinutes: Int? = null,
    @Alias("excluded_stores") val excludedStores: List<String> = emptyList(),
    @Alias("excluded_cities") val excludedCities: List<String> = excludedStores,
    @Alias("delivery_partners") val deliveryPartners: List<Partner> = emptyList()
) {

    data class DeliveryPriceDto(
        @Alias("from_total") val fromTotal: Double? = null,
        @Alias("to_total") val toTotal: Double? = null,
        @Alias("product_id") val productId: Long? = null
    )

    /**
     * Every field is nullable, including the price list.
     */
    class Partner(
        val alias: String?,
        @Alias("partners_code") val code: Int?,
        @Alias("delivery_cost") val deliveryPrices: List<DeliveryPriceDto>?,
        @Alias("delivery_time") val deliveryTimeMinutes: Int?,
        @Alias("partners_id") val id: String?,
        val logo: String?,
        @Alias("partners_name") val name: String?,
        @Alias("product_id") val productId: Long?,
        val sorting: Int?
    )
}

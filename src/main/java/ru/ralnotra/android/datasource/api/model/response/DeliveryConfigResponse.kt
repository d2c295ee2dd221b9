/*
 * Delivery settings from the server: server time, the offer limit per order, search radius, order
 * price bounds, snippet display and order times, excluded stores and cities, and the delivery
 * partners with their price bands. Field names carry units in their suffixes, such as seconds,
 * kilometers and minutes, and snake_case JSON keys map to these names.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * Fields from restaurant_search_radius onward have Kotlin defaults: null for the numbers and empty
 * lists for excluded stores, excluded cities and partners.
 */
class DeliveryConfigResponse(
    @SerializedName("server_time") val serverTimeSeconds: Long?,
    @SerializedName("max_offers_in_order") val maxOffersInOrder: Int?,
    val modified: Long?,
    @SerializedName("restaurant_search_radius") val distanceFromStoreKilometers: Float? = null,
    @SerializedName("min_amount") val minOrderPrice: Int? = null,
    @SerializedName("max_amount") val maxOrderPrice: Int? = null,
    @SerializedName("order_snippet_display_time") val terminatedOrderDisplayTimeMinutes: Int? = null,
    @SerializedName("order_time") val orderTimeMinutes: Int? = null,
    @SerializedName("excluded_stores") val excludedStores: List<String> = emptyList(),
    @SerializedName("excluded_cities") val excludedCities: List<String> = emptyList(),
    @SerializedName("delivery_partners") val deliveryPartners: List<Partner> = emptyList()
) {

    /**
     * One delivery price band, bounded by fromTotal and toTotal and tied to a product id; all
     * three fields default to null.
     */
    data class DeliveryPriceDto(
        @SerializedName("from_total") val fromTotal: Double? = null,
        @SerializedName("to_total") val toTotal: Double? = null,
        @SerializedName("product_id") val productId: Long? = null
    )

    /**
     * Delivery partner with alias, code, logo, name, id, product id, delivery time, sorting value
     * and its list of price bands.
     */
    class Partner(
        val alias: String?,
        @SerializedName("partners_code") val code: Int?,
        @SerializedName("delivery_cost") val deliveryPrices: List<DeliveryPriceDto>?,
        @SerializedName("delivery_time") val deliveryTimeMinutes: Int?,
        @SerializedName("partners_id") val id: String?,
        val logo: String?,
        @SerializedName("partners_name") val name: String?,
        @SerializedName("product_id") val productId: Long?,
        val sorting: Int?
    )
}

/*
 * Holds one catalog item as Gson reads it from JSON: a restaurant and a delivery price pair,
 * choice and composition lists, and class and availability flags. The two getters each pick one
 * price from a pair by distribution channel. toOrderingPrices copies each city price into both
 * fields of its pair, so for items built that way both getters return the same number.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import com.google.gson.annotations.SerializedName

data class CatalogItemDto(
    @SerializedName("deprecated_price") val deprecatedPrice: Double?,
    val price: Double?,
    @SerializedName("deprecated_price_delivery") val deliveryDeprecatedPrice: Double?,
    @SerializedName("price_delivery") val deliveryPrice: Double?,
    @SerializedName("product_class") val productClass: ProductClass? = null,
    @SerializedName("dist_points") val distributionChannels: List<DistributionChannel>? = null,
    @SerializedName("grill") val isGrillable: Boolean? = null,
    val choices: List<ChoiceItemDto>? = null,
    val composition: List<CompositionItemDto>? = null,
    @SerializedName("can_adds") val canAdds: List<CompositionItemDto>? = null,
    @SerializedName("max_qty_can_adds") val maxQtyCanAdds: Int? = null,
    val equivalent: Long? = null,
    val outage: Boolean? = false,
    @SerializedName("day_parts") val dayParts: List<Boolean>? = null,
    @SerializedName("group_id") val groupId: String? = null
) {
    /**
     * There is no else branch, so a new DistributionChannel value stops this and getPrice
     * compiling until it is mapped.
     */
    fun getCatalogDisplayPrice(distributionChannel: DistributionChannel): Double? =
        when (distributionChannel) {
            DistributionChannel.RESTAURANT -> deprecatedPrice
            DistributionChannel.DELIVERY -> deliveryDeprecatedPrice
        }

    fun getPrice(distributionChannel: DistributionChannel): Double? = when (distributionChannel) {
        DistributionChannel.RESTAURANT -> price
        DistributionChannel.DELIVERY -> deliveryPrice
    }

    val isCombo: Boolean
        get() = productClass == ProductClass.VALUE_MEAL

}

package ru.ralnotra.android.datasource.api.model.ordering

import unnamed.Alias

data class CatalogItemDto(
    @Alias("deprecated_price") val deprecatedPrice: Double?,
    val price: Double?,
    @Alias("deprecated_price_delivery") val deliveryDeprecatedPrice: Double?,
    @Alias("price_delivery") val deliveryPrice: Double?,
    @Alias("product_class") val productClass: ProductClass?,
    @Alias("dist_points") val distributionChannels: List<DistributionChannel>?,
    @Alias("grill") val isGrillable: Boolean?,
    val choices: List<ChoiceItemDto>?,
    val composition: List<CompositionItemDto>?,
    @Alias("can_adds") val canAdds: List<CompositionItemDto>?,
    @Alias("max_qty_can_adds") val maxQtyCanAdds: Int?,
    val equivalent: Long?,
    val outage: Boolean? = false,
    @Alias("day_parts") val dayParts: List<Boolean>?,
    @Alias("group_id") val groupId: String?
) {
    /**
     * Display price comes from the deprecated_* fields, not from price. It is null when they are
     * absent. The when has no else, so a new DistributionChannel value fails compilation here and
     * in getPrice until it is handled.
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

    /**
     * False when productClass is null.
     */
    val isCombo: Boolean
        get() = productClass == ProductClass.VALUE_MEAL

}

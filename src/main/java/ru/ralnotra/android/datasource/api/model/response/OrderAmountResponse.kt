package ru.ralnotra.android.datasource.api.model.response

import unnamed.Alias

/**
 * amount holds the total key, and totalWithoutServices is a separate figure. Every field is
 * nullable, so any of them may be absent.
 */
class OrderAmountResponse(
    @Alias("accruedBonuses") val accruedBonuses: AccruedBonusesParams?,
    @Alias("total") val amount: Double?,
    val bonusModalText: String?,
    val charitySum: Double?,
    @Alias("deliveryParams") val deliveryParams: DeliveryParams?,
    @Alias("maxRedeemBonuses") val maxRedeemBonuses: Double?,
    @Alias("prices") val productPrices: List<ProductPrice>?,
    @Alias("recommends") val recommendedProductIds: List<Long>?,
    @Alias("service_fee") val serviceFee: ServiceFeeDto?,
    @Alias("spPrices") val specialProductPrices: List<SpecialProductPrice>?,
    @Alias("totalWithoutServices") val totalWithoutServices: Double?,
    @Alias("outage") val unavailableProductIds: List<Long>?
) {

    class AccruedBonusesParams(
        val afterWriteOff: Int?,
        val base: Int?
    )

    /**
     * This has the same fields and aliases as ProductPrice but is a separate type, so a change to
     * one does not reach the other.
     */
    class DeliveryCost(
        val error: String?,
        @Alias("uPrice") val price: Double?,
        @Alias("pId") val productId: Long?,
        @Alias("qty") val quantity: Int?
    )

    /**
     * The amounts are Double, while demandCoefficient and both threshold values are Int.
     */
    class DeliveryParams(
        @Alias("amountToDecreaseDeliveryCost") val amountToDecreaseDeliveryCost: Double?,
        @Alias("deliveryCost") val deliveryCost: DeliveryCost?,
        @Alias("demandCoefficient") val demandCoefficient: Int?,
        @Alias("nextDeliveryCost") val nextDeliveryCost: Double?,
        @Alias("orderTotalInvalidAmount") val orderTotalInvalidAmount: Double?,
        @Alias("storeId") val storeId: Long?,
        @Alias("deliveryCostThresholdCount") val thresholdCount: Int?,
        @Alias("deliveryCostThresholdCurrent") val thresholdCurrent: Int?
    )

    class ProductPrice(
        val error: String?,
        @Alias("uPrice") val price: Double?,
        @Alias("pId") val productId: Long?,
        @Alias("qty") val quantity: Int?
    )

    /**
     * products reuses ProductPrice, so each item carries its own error besides the offer-level
     * one.
     */
    class SpecialProductPrice(
        val error: String?,
        @Alias("offerId") val offerId: String?,
        val products: List<ProductPrice>?
    )
}

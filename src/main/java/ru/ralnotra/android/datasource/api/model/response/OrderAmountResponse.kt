/*
 * Result of an order amount calculation, deserialized by Gson into the outer class and five nested
 * types. Delivery details sit in DeliveryParams, which holds one DeliveryCost. Per-product prices
 * arrive as ProductPrice lists, and SpecialProductPrice groups them by offer.
 */
package ru.ralnotra.android.datasource.api.model.response

import com.google.gson.annotations.SerializedName

/**
 * SerializedName renames several keys, so the JSON total lands in amount, recommends in
 * recommendedProductIds and outage in unavailableProductIds. Any missing key leaves its field
 * null.
 */
class OrderAmountResponse(
    @SerializedName("accruedBonuses") val accruedBonuses: AccruedBonusesParams?,
    @SerializedName("total") val amount: Double?,
    val bonusModalText: String?,
    val charitySum: Double?,
    @SerializedName("deliveryParams") val deliveryParams: DeliveryParams?,
    @SerializedName("maxRedeemBonuses") val maxRedeemBonuses: Double?,
    @SerializedName("prices") val productPrices: List<ProductPrice>?,
    @SerializedName("recommends") val recommendedProductIds: List<Long>?,
    @SerializedName("service_fee") val serviceFee: ServiceFeeDto?,
    @SerializedName("spPrices") val specialProductPrices: List<SpecialProductPrice>?,
    @SerializedName("totalWithoutServices") val totalWithoutServices: Double?,
    @SerializedName("outage") val unavailableProductIds: List<Long>?
) {

    class AccruedBonusesParams(
        val afterWriteOff: Int?,
        val base: Int?
    )

    /**
     * Has the same fields and JSON keys as ProductPrice: uPrice, pId and qty, plus an error
     * string.
     */
    class DeliveryCost(
        val error: String?,
        @SerializedName("uPrice") val price: Double?,
        @SerializedName("pId") val productId: Long?,
        @SerializedName("qty") val quantity: Int?
    )

    /**
     * The threshold fields come from deliveryCostThresholdCount and deliveryCostThresholdCurrent;
     * the other annotations repeat the property names.
     */
    class DeliveryParams(
        @SerializedName("amountToDecreaseDeliveryCost") val amountToDecreaseDeliveryCost: Double?,
        @SerializedName("deliveryCost") val deliveryCost: DeliveryCost?,
        @SerializedName("demandCoefficient") val demandCoefficient: Int?,
        @SerializedName("nextDeliveryCost") val nextDeliveryCost: Double?,
        @SerializedName("orderTotalInvalidAmount") val orderTotalInvalidAmount: Double?,
        @SerializedName("storeId") val storeId: Long?,
        @SerializedName("deliveryCostThresholdCount") val thresholdCount: Int?,
        @SerializedName("deliveryCostThresholdCurrent") val thresholdCurrent: Int?
    )

    class ProductPrice(
        val error: String?,
        @SerializedName("uPrice") val price: Double?,
        @SerializedName("pId") val productId: Long?,
        @SerializedName("qty") val quantity: Int?
    )

    /**
     * Prices of the products under one offerId, each a ProductPrice with its own error.
     */
    class SpecialProductPrice(
        val error: String?,
        @SerializedName("offerId") val offerId: String?,
        val products: List<ProductPrice>?
    )
}

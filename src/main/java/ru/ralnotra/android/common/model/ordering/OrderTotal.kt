/*
 * Holds the outcome of pricing an order: the totals, the products, cart entries and offers that
 * failed, the bonus figures, and the store and delivery details. charitySum and
 * totalDeliveryInfoData are nullable, so callers must handle an order that has neither.
 */
package ru.ralnotra.android.common.model.ordering

data class OrderTotal(val amount: Double,
                      val unavailableProductIds: List<Long>,
                      val noPriceCartIds: List<String>,
                      val offerNoPriceCartIds: Map<String, List<String>>,
                      val offerErrors: Map<String, String>,
                      val recommendedProductIds: List<Long>,
                      val serviceFee: ServiceFee,
                      val totalWithoutServices: Double,
                      val totalDeliveryInfoData: TotalDeliveryInfoData?,
                      val storeId: String,
                      val demandCoefficient: Int,
                      val maxRedeemBonuses: Double,
                      val accruedBonuses: AccruedBonuses,
                      val bonusModalText: String,
                      val charitySum: Double?)

/*
 * Immutable snapshot of a cart's money totals, with optional bonus, delivery, unavailable-item and
 * charity details; unset fields default to null, a demand coefficient of 1 and
 * getDefaultServiceFee().
 */
package ru.ralnotra.android.common.model.ordering

data class CartTotals(
    val subTotal: Double,
    val totalSum: Double,
    val serviceTotalSum: Double,
    val totalDiscount: Double,
    val bonusCount: AccruedBonuses? = null,
    val minimalAmountBlockedOffers: Set<MinimalAmountBlockedOffer>,
    val unavailableItems: List<CompoundItem>? = null,
    val deliveryPrice: Double? = null,
    val deliveryProductId: Long? = null,
    val deliveryPartner: DeliveryPartner? = null,
    val extraDeliveryPrice: ExtraDeliveryPrice? = null,
    val serviceFee: ServiceFee = getDefaultServiceFee(),
    val demandCoefficient : Int = 1,
    val charitySum: Double? = null
)

/*
 * Groups the delivery totals shown for a cart: the service fee, an optional total cost, threshold
 * progress values and the delivery state. Equality and hashing delegate to ServiceFee,
 * TotalDeliveryCost and CartDeliveryState, so those types must define consistent equals and
 * hashCode. Only serviceFee is required, and every other value may be null.
 */
package ru.ralnotra.android.common.model.ordering

class TotalDeliveryInfoData(
    val serviceFee: ServiceFee,
    val totalDeliveryCost: TotalDeliveryCost?,
    val amountToDecreaseDeliveryCost: Double?,
    val nextDeliveryCost: Double?,
    val thresholdCurrent: Int?,
    val thresholdCount: Int?,
    val orderTotalInvalidAmount: Double?,
    val cartDeliveryState: CartDeliveryState?
) {

    /**
     * A nested totalDeliveryCost counts as equal only when TotalDeliveryCost.equals agrees, and
     * that check includes its private error.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TotalDeliveryInfoData) return false

        if (serviceFee != other.serviceFee) return false
        if (totalDeliveryCost != other.totalDeliveryCost) return false
        if (amountToDecreaseDeliveryCost != other.amountToDecreaseDeliveryCost) return false
        if (nextDeliveryCost != other.nextDeliveryCost) return false
        if (thresholdCurrent != other.thresholdCurrent) return false
        if (thresholdCount != other.thresholdCount) return false
        if (orderTotalInvalidAmount != other.orderTotalInvalidAmount) return false
        if (cartDeliveryState != other.cartDeliveryState) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, or 0 for null, with Int overflow
     * wrapping. If every nullable field is null, the result is serviceFee.hashCode() * 31^7.
     */
    override fun hashCode(): Int {
        var result = serviceFee.hashCode()
        result = 31 * result + (totalDeliveryCost?.hashCode() ?: 0)
        result = 31 * result + (amountToDecreaseDeliveryCost?.hashCode() ?: 0)
        result = 31 * result + (nextDeliveryCost?.hashCode() ?: 0)
        result = 31 * result + (thresholdCurrent?.hashCode() ?: 0)
        result = 31 * result + (thresholdCount?.hashCode() ?: 0)
        result = 31 * result + (orderTotalInvalidAmount?.hashCode() ?: 0)
        result = 31 * result + (cartDeliveryState?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the nested objects through their own toString, so the output includes
     * TotalDeliveryCost's private error text.
     */
    override fun toString(): String {
        return "TotalDeliveryInfoData(serviceFee=$serviceFee, totalDeliveryCost=$totalDeliveryCost, amountToDecreaseDeliveryCost=$amountToDecreaseDeliveryCost, nextDeliveryCost=$nextDeliveryCost, thresholdCurrent=$thresholdCurrent, thresholdCount=$thresholdCount, orderTotalInvalidAmount=$orderTotalInvalidAmount, cartDeliveryState=$cartDeliveryState)"
    }

}

/*
 * Holds one order for list display, pairing values mapped from the API with the raw OrderDto they
 * came from. The channel and the unpaid, cancelled and paid flags are read from orderDto once,
 * during construction. The accrued-bonus figure is recomputed from status, channel and total on
 * every read. List identity comes from orderId, and the content hash comes from the data-class
 * hash of the constructor values.
 */
package ru.ralnotra.android.common.model.ordering

import android.annotation.SuppressLint
import java.text.DateFormat
import java.util.Calendar
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.datasource.api.model.ordering.StatusDetailsDto

@SuppressLint("DataClassWithNotNullEnumsDetector")
data class OrderInfo(
        val orderId: String,
        val orderNumber: String?,
        val pickUpType: PickUpType?,
        val restaurant: RestaurantExt?,
        val storeAddress: String?,
        val status: OrderStatus,
        val statusHistory: List<OrderDto.StatusHistoryEntry>,
        val products: List<CompoundItem.CompoundProduct>,
        val serviceProducts: List<CompoundItem.CompoundProduct>,
        val offers: List<CompoundItem.CompoundSpecial.CompoundOffer>,
        val mcAutoGetBefore: String?,
        val created: Long?,
        val createdTimeZone: String?,
        val total: Double?,
        val subtotal: Int? = null,
        val redeemBonuses: Int? = null,
        val accruedBonuses: Int? = null,
        val deliveryPrice: Double?,
        val orderDto: OrderDto,
        val cardNumberEnding: String?,
        val cardProvider: String?,
        val cancellationTime: Calendar?,
        val isRecoverable: Boolean,
        val charitySum: Double? = null,
        val isRepeatable: Boolean? = null,
        val receiptUrl: String? = null,
        val statusDetails: StatusDetailsDto? = null
) : ListItem {

    /**
     * Two OrderInfo values for the same order count as the same list item even when their contents
     * differ.
     */
    override val id = orderId

    /**
     * This value is read once during construction, as are isUnpaid, isCancelled and isPaid.
     */
    val distributionChannel: DistributionChannel = orderDto.distributionChannel

    val isUnpaid: Boolean = orderDto.isUnpaid

    val isCancelled: Boolean = orderDto.isCancelled

    /**
     * Written from its callers (the unpaid order's snippet and card): the time until which an
     * unpaid order waits for its payment, in the caller's format, or null when none is known.
     */
    fun getCancellationTimeString(format: DateFormat): String? =
        cancellationTime?.let { format.format(it.time) }

    // Gray unless the order has reached a finished state for its channel.
    private val grayScale = when (distributionChannel) {
        DistributionChannel.DELIVERY -> status != OrderStatus.DELIVERED
                && status != OrderStatus.WAIT_FOR_PAY_COMPLETE
                && status != OrderStatus.PAY_COMPLETE_ERROR
                && status != OrderStatus.PAY_COMPLETE
        DistributionChannel.RESTAURANT -> status != OrderStatus.COMPLETE_MCAUTO
                && status != OrderStatus.COMPLETE_OTHER
                && status != OrderStatus.ORDER_RECEIVED
    }

    // Accrued bonuses are only reported when a total is known and the status allows it.
    val accruedBonusesIfAvailable: Int? get() {
        // The local copy lets the branches below return total as a non-null Double.
        val total = total
        if (total == null) return null

        // With total 500.0 and status PAY_HELD, the result is 500.0 for DELIVERY, so bonuses show,
        // and null for RESTAURANT, so they are hidden; any status not listed also gives null.
        val ifAvailable = when (status) {
            OrderStatus.CLAIM_ACCEPTED,
            OrderStatus.PERFORMER_FOUND,
            OrderStatus.SEND_TO_CASHIER,
            OrderStatus.IN_DELIVERY,
            OrderStatus.DELIVERED,
            OrderStatus.WAIT_FOR_GET,
            OrderStatus.WAIT_FOR_CALL,
            OrderStatus.WAIT_FOR_PAY_COMPLETE,
            OrderStatus.PAY_COMPLETE_ERROR,
            OrderStatus.PAY_COMPLETE,
            OrderStatus.COMPLETE_OTHER,
            OrderStatus.COMPLETE_MCAUTO,
            OrderStatus.PAY_HOLD_ERROR,
            OrderStatus.PAY_HOLD_TIMEOUT,
            OrderStatus.ORDER_RECEIVED -> total
            OrderStatus.PAY_HELD -> when (distributionChannel) {
                DistributionChannel.DELIVERY -> total
                DistributionChannel.RESTAURANT -> null
            }
            else -> null
        }

        // Total only marks availability here; the result is accruedBonuses, which can still be
        // null when the status qualifies.
        return ifAvailable?.let { accruedBonuses }
    }

    val isPaid = orderDto.isPaid

    /**
     * This is computed once from the constructor properties only, so equal constructor values give
     * equal hashes.
     */
    override val contentHash: Int = hashCode()
}

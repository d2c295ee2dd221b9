/*
 * Maps a server order record, read through Gson, into one Parcelable object with nested delivery,
 * payment, status-history and meta records. The numeric wayOfGet code drives both
 * distributionChannel and pickUpType, and the status checks such as isCancelled depend on that
 * channel. Times come in epoch seconds or as text and are turned into millisecond values or
 * Calendars using the store timezone from meta. The shared unpaid timeout and date format live in
 * the companion object.
 */
package ru.ralnotra.android.datasource.api.model.ordering

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.ordering.DeliveryPartner.Type
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.toTimeZoneOrDefault

/**
 * SerializedName maps JSON keys such as spProducts, codes and mcautoLimit onto the Kotlin names
 * used here; fields without the annotation keep their JSON names.
 */
@Parcelize
data class OrderDto(
    val id: String?,
    val storeId: Long,
    val created: Long?,
    val modified: Long?,
    val total: Double?,
    val status: OrderStatus?,
    val paymentData: PaymentData?,
    val products: List<OrderProductDto>?,
    @SerializedName("spProducts")
    val specialProducts: List<OrderSpecialProductDto>?,
    val wayOfGet: Int,
    val tableNum: String?,
    val statusHistory: List<StatusHistoryEntry>?,
    @SerializedName("codes")
    val numberInfo: OrderNumbers?,
    @SerializedName("mcautoLimit")
    val mcAutoGetBefore: String?,
    val carPlate: String?,
    val meta: Meta?,
    val deliveryInfo: DeliveryInfo?,
    val versionPos: Int
): Parcelable {

    /**
     * Only code 6 counts as delivery; every other code, including ones pickUpType maps to null,
     * counts as restaurant.
     */
    val distributionChannel: DistributionChannel
        get() = if (wayOfGet == 6) DistributionChannel.DELIVERY else DistributionChannel.RESTAURANT

    /**
     * A null status gives false here, as it does for isPaid and isCancelled.
     */
    val isUnpaid: Boolean
        get() = status == OrderStatus.PAY_HOLD_IN_PROCESS

    /**
     * Refunded, as the order history tells a cancelled order: a delivery order fully or partly
     * refunded, a restaurant order refunded.
     */
    val isCancelled: Boolean
        get() = when (distributionChannel) {
            DistributionChannel.DELIVERY -> status == OrderStatus.PAY_COMPLETE_REFUND
                    || status == OrderStatus.PAY_COMPLETE_PARTIAL_REFUND
            // Restaurant orders use a different refund status, so PAY_COMPLETE_REFUND on a
            // restaurant order does not count as cancelled.
            DistributionChannel.RESTAURANT -> status == OrderStatus.REFUNDED
        }

    val isPaid: Boolean
        get() = status == OrderStatus.PAY_COMPLETE

    /**
     * Code 6 (delivery) and unknown codes give null; for code 1 a missing table number becomes an
     * empty string.
     */
    val pickUpType: PickUpType?
        get() = when (wayOfGet) {
            1 -> PickUpType.AtTable.OnTray(number = tableNum.orEmpty())
            2 -> PickUpType.AtParking.fromString(carPlate)
            3 -> PickUpType.McAuto
            4 -> PickUpType.AtCounter.InBag
            5 -> PickUpType.AtCounter.OnTray
            7 -> PickUpType.NightWindow
            else -> null
        }

    /**
     * Yields a PaymentInfo only when both paymentData and id are present; the lambda name url
     * holds the whole PaymentData record.
     */
    val paymentInfo: PaymentInfo?
        get() = paymentData?.let { url ->
            id?.let { orderId ->
                PaymentInfo(
                    paymentService = url.paymentService,
                    purchaseId = orderId,
                    paymentUrl = url.url,
                    postBackUrl = url.postBackUrl,
                    invoiceId = url.invoiceId
                )
            }
        }

    /**
     * The order counts as pending while now, in seconds, is under modified plus 320. For example,
     * modified 1000 and now 1,300,000 ms gives 1300 < 1320, so true. A null modified counts from
     * zero.
     */
    fun isPendingPayment(currentTimeMillis: Long): Boolean {
        return (currentTimeMillis / 1_000) < (modified ?: 0L) + timeoutUnpaidSeconds
    }

    /** Уточнить, что так.
     * Поле cancellationTime - в секундах, для формирования корректной даты и времени
     * нужно знать в каком часовом поясе находится магазин
     */
    fun cancellationTimeAsCalendar(): Calendar? = paymentData?.cancellationTime?.let { orderTime ->
        meta?.createdTimezone?.let { createdTimezone ->
            createdTimezone.toTimeZoneOrDefault()
        }?.let { timeZone ->
            Calendar.getInstance(timeZone).apply {
                // cancellationTime is in seconds, so it is scaled to milliseconds. A missing
                // cancellationTime or store timezone makes the method return null.
                timeInMillis = orderTime * 1000
            }
        }
    }

    /** Уточнить, что так.
     * Поле deliveryTime - имеет формат "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ"
     */
    fun deliveryTimeAsCalendar(): Calendar? {
        val deliveryTime = deliveryInfo?.deliveryTime?: return null
        // Swaps a trailing "Z" for "+00:00" because the pattern letter Z parses only numeric
        // offsets like +0000. SimpleDateFormat reads the fraction as a millisecond count, so the
        // fraction is cut to its first three digits first. Any parse failure yields null.
        val date = runCatching {
            deliveryTimeFormat.parse(
                deliveryTime.replace(Regex("(\\.\\d{3})\\d+"), "$1").replace("Z", "+00:00")
            )
        }.getOrNull() ?: return null
        // Unlike cancellationTimeAsCalendar, this passes a possibly null timezone straight to
        // toTimeZoneOrDefault instead of returning null.
        return Calendar.getInstance(meta?.createdTimezone.toTimeZoneOrDefault()).apply {
            timeInMillis = date.time
        }
    }

    fun orderNumber(): String? {
        // McAuto orders show the short code; every other pickup type, or none, shows displayNum.
        val orderNumber = if (pickUpType is PickUpType.McAuto) {
            numberInfo?.shortCode
        } else {
            numberInfo?.displayNum
        }

        // A blank code is treated the same as a missing one.
        if (orderNumber.isNullOrBlank()) {
            return null
        }

        return orderNumber
    }

    /**
     * With no argument, returns the status of the last history entry whose status is not null.
     * With an argument, returns the status of the entry just before the first match. For history
     * [A, B, C] and C, index 2 - 1 = 1 gives B. A match at the first entry gives -1, and no match
     * gives -1 - 1 = -2; both return null.
     */
    fun findPreviousStatusBefore(status: OrderStatus? = null): OrderStatus? {
        return if (status == null) {
            statusHistory?.lastOrNull { it.status != null }?.status
        } else {
            statusHistory?.indexOfFirst { it.status == status }?.minus(1)?.let { index ->
                if (index >= 0) statusHistory[index].status else null
            }
        }
    }

    @Parcelize
    data class StatusHistoryEntry(
        val at: Long?,
        val status: OrderStatus?
    ): Parcelable {

        /**
         * Converts epoch seconds to milliseconds, for example 1700 becomes 1,700,000; a null at
         * stays null.
         */
        fun atInMillis(): Long? = at?.let { atInSeconds ->
            TimeUnit.SECONDS.toMillis(atInSeconds)
        }
    }

    @Parcelize
    data class PaymentData(
        val paymentService: String?,
        val url: String?,
        @SerializedName("postbackUrl")
        val postBackUrl: String?,
        val cancellationTime: Long?,
        val pan: String?,
        val provider: String?,
        val method: String?,
        val orderNumber: String?,
        val invoiceId: String?,
        val merchant: String?
    ) : Parcelable


    @Parcelize
    data class DeliveryInfo (
        val deliveryPartner: DeliveryPartner?,
        val deliveryAddressInfo: DeliveryAddressInfo?,
        @SerializedName("courierInfo")
        val deliveryCourier: DeliveryCourier?,
        /** String "yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ" */
        val deliveryTime: String?
    ) : Parcelable

    @Parcelize
    data class DeliveryPartner (
        @SerializedName("partnersCode")
        val code: Int?,
        @SerializedName("partnersName")
        val name: String?,
        private val alias: String?,
        val logo: String?
    ) : Parcelable {

        /**
         * alias is private, so callers reach it only through this lookup.
         */
        fun getType(): Type? = Type.from(alias)

    }

    @Parcelize
    data class DeliveryAddressInfo (
        @SerializedName("deliveryAddress")
        val deliveryAddress: String?,
        val sflat: String?,
        val porch: String?,
        val sfloor: String?,
        @SerializedName("doorCode")
        val doorCode: String?,
        val comment: String?,
        @SerializedName("coordinates")
        val location: Location?
    ) : Parcelable

    @Parcelize
    data class DeliveryCourier (
        @SerializedName("courier_name")
        val name: String?,
        @SerializedName("courier_phone")
        val phone: String?
    ) : Parcelable

    @Parcelize
    data class Meta(
        val storeAddress: String?,
        @SerializedName("storeTimezone")
        val createdTimezone: String?
    ): Parcelable

    companion object {
        /**
         * The grace window, in seconds, after the last change during which isPendingPayment
         * reports true.
         */
        private const val timeoutUnpaidSeconds = 320L
        /**
         * Only deliveryTimeAsCalendar uses this format. Locale.US keeps the parsing the same on
         * every device locale.
         */
        private val deliveryTimeFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.US)
    }
}

/*
 * Holds display-ready delivery text and carries it between Android components as a Parcelable. The
 * text covers the delivery price range, time window, order total range, restaurant name, distance
 * and working hours, alongside service fee fields and a demand coefficient.
 * DeliveryDetailsFactory.create builds it from an OrderingState.DeliveryInfo by measuring the
 * distance from restaurant to delivery address and turning numeric ranges into resource strings.
 * writeToParcel and CREATOR.createFromParcel share one positional field order. equals and hashCode
 * both cover all eleven fields.
 */
package ru.ralnotra.android.feature.ordering.shared.delivery

import android.content.res.Resources
import android.location.Location
import android.os.Parcel
import android.os.Parcelable

import com.apegroup.mcdonaldsrussia.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import kotlin.math.floor

import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.ordering.getDefaultServiceFee

import unnamed.formatDistance
import unnamed.formatWithSpaces

/**
 * Every value except demandCoefficient is already a formatted string, so consumers display these
 * fields as they are and do no arithmetic on them.
 */
class DeliveryDetails(val deliveryPriceRange: String,
                      val time: String,
                      val orderPriceRange: String,
                      val restaurantAddress: String,
                      val distance: String,
                      val workingHours: String,
                      val percent: String,
                      val minSum: String,
                      val maxSum: String,
                      val uPrice: String,
                      val demandCoefficient: Int) : Parcelable {
    /**
     * Compares all eleven fields one by one, in the same order hashCode uses. A field added to the
     * class must be added to equals, hashCode, toString and both parcel methods.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DeliveryDetails) return false

        if (deliveryPriceRange != other.deliveryPriceRange) return false
        if (time != other.time) return false
        if (orderPriceRange != other.orderPriceRange) return false
        if (restaurantAddress != other.restaurantAddress) return false
        if (distance != other.distance) return false
        if (workingHours != other.workingHours) return false
        if (percent != other.percent) return false
        if (minSum != other.minSum) return false
        if (maxSum != other.maxSum) return false
        if (uPrice != other.uPrice) return false
        if (demandCoefficient != other.demandCoefficient) return false

        return true
    }

    /**
     * Folds each field's hash into the running result with the multiplier 31, so objects that are
     * equal under equals always get the same hash.
     */
    override fun hashCode(): Int {
        var result = deliveryPriceRange.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + orderPriceRange.hashCode()
        result = 31 * result + restaurantAddress.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + workingHours.hashCode()
        result = 31 * result + percent.hashCode()
        result = 31 * result + minSum.hashCode()
        result = 31 * result + maxSum.hashCode()
        result = 31 * result + uPrice.hashCode()
        result = 31 * result + demandCoefficient.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeliveryDetails(deliveryPriceRange=$deliveryPriceRange, time=$time, orderPriceRange=$orderPriceRange, restaurantAddress=$restaurantAddress, distance=$distance, workingHours=$workingHours, percent=$percent, minSum=$minSum, maxSum=$maxSum, uPrice=$uPrice, demandCoefficient=$demandCoefficient)"
    }

    override fun describeContents(): Int = 0

    /**
     * Parcel is read positionally: ten strings and then one int, in exactly this order.
     * createFromParcel must read them back the same way, or every later field shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deliveryPriceRange)
        dest.writeString(time)
        dest.writeString(orderPriceRange)
        dest.writeString(restaurantAddress)
        dest.writeString(distance)
        dest.writeString(workingHours)
        dest.writeString(percent)
        dest.writeString(minSum)
        dest.writeString(maxSum)
        dest.writeString(uPrice)
        dest.writeInt(demandCoefficient)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryDetails> {
        /**
         * Each readString is asserted non-null with !!. A parcel holding a null string at any of
         * these positions throws NullPointerException instead of building an object.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryDetails =
                DeliveryDetails(deliveryPriceRange = parcel.readString()!!,
                        time = parcel.readString()!!,
                        orderPriceRange = parcel.readString()!!,
                        restaurantAddress = parcel.readString()!!,
                        distance = parcel.readString()!!,
                        workingHours = parcel.readString()!!,
                        percent = parcel.readString()!!,
                        minSum = parcel.readString()!!,
                        maxSum = parcel.readString()!!,
                        uPrice = parcel.readString()!!,
                        demandCoefficient = parcel.readInt())

        override fun newArray(size: Int): Array<DeliveryDetails?> = arrayOfNulls(size)
    }

    object DeliveryDetailsFactory {

        /**
         * Returns null when deliveryInfo is null, when any of deliveryConfig, address, restaurant
         * or deliveryInfoData is missing, or when the distance step yields null. A missing service
         * fee falls back to getDefaultServiceFee(), and a missing demand coefficient falls back to
         * 1.
         */
        fun create(resources: Resources, deliveryInfo: OrderingState.DeliveryInfo?): DeliveryDetails? {
            val deliveryInfoData = deliveryInfo?.deliveryInfoData
            val deliveryConfig = deliveryInfo?.deliveryConfig
            val address = deliveryInfo?.address
            val restaurant = deliveryInfo?.restaurant
            val serviceFee = deliveryInfo?.deliveryInfoData?.serviceFee ?: getDefaultServiceFee()
            val demandCoefficient = deliveryInfo?.deliveryInfoData?.demandCoefficient ?: 1

            return if (deliveryConfig != null && address != null && restaurant != null && deliveryInfoData != null) {
                // Location.distanceBetween writes the distance in metres into element 0 of this
                // one-element array, which the try block then returns as its value.
                val distanceResult = FloatArray(1)
                try {
                    Location.distanceBetween(
                            restaurant.latitude, restaurant.longitude,
                            address.location.latitude, address.location.longitude,
                            distanceResult
                    )
                    distanceResult[0]
                } catch (e: IllegalArgumentException) {
                    // A null here skips the let block below, so create returns null instead of a
                    // partly filled object.
                    null
                }?.let { distance ->
                    DeliveryDetails(resources.getString(R.string.feature_ordering_delivery_price, floor(deliveryInfoData.deliveryCost.fromValue).formatWithSpaces(), floor(deliveryInfoData.deliveryCost.toValue).formatWithSpaces()),
                            (deliveryInfoData.deliveryTime.fromValue to deliveryInfoData.deliveryTime.toValue).let { (min, max) ->
                                min.toString() to max.toString()
                            }.let { (min, max) ->
                                if (min == max) {
                                    // The bounds are compared as strings after toString, so 30 to
                                    // 30 yields the single-value text. Before that step, the price
                                    // ranges are passed through floor, which drops the fraction,
                                    // so 149.9 becomes 149.0 before formatWithSpaces.
                                    resources.getString(R.string.feature_ordering_delivery_time, min)
                                } else {
                                    // Different bounds, for example 30 and 45, are both passed to
                                    // the range form of the time string.
                                    resources.getString(R.string.feature_ordering_delivery_time_different, min, max)
                                }
                            },
                            resources.getString(R.string.feature_ordering_delivery_price, floor(deliveryInfoData.orderTotal.fromValue).formatWithSpaces(), floor(deliveryInfoData.orderTotal.toValue).formatWithSpaces()),
                            restaurant.name,
                            distance.formatDistance(resources),
                            (deliveryInfoData.storeWorkTimeDelivery.fromValue.shortenTime() to deliveryInfoData.storeWorkTimeDelivery.toValue.shortenTime()).let { (from, to) ->
                                resources.getString(R.string.feature_ordering_product_info_available_period, from, to)
                            },
                            serviceFee.percent,
                            serviceFee.minSum,
                            serviceFee.maxSum,
                            serviceFee.uPrice,
                            demandCoefficient
                    )
                }
            } else {
                null
            }
        }

        /**
         * Reformats an "HH:mm:ss" time to "HH:mm", so "09:30:00" becomes "09:30". Text that fails
         * to parse with ParseException is returned unchanged through the final ?: this. Both
         * formatters use the device's default locale and are created anew on every call.
         */
        fun String.shortenTime() =
                SimpleDateFormat("HH:mm:ss", Locale.getDefault())
                        .let { inputFormat ->
                            SimpleDateFormat("HH:mm", Locale.getDefault()) to inputFormat
                        }.let { (outputFormat, inputFormat) ->
                    try {
                        inputFormat.parse(this)
                    } catch (e: ParseException) {
                        null
                    }?.let { date ->
                        outputFormat.format(date)
                    }
                } ?: this

    }
}

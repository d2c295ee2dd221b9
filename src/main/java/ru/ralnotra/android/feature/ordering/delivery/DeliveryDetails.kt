/*
 * Builds a parcelable bundle of display strings describing delivery terms from an ordering state's
 * delivery info. The public create gathers the parts from the nullable info and returns null when
 * any required part is missing. Otherwise it passes them to the private create, which measures the
 * restaurant-to-address distance and formats price tiers, delivery time, order price range and
 * today's working hours through string and plural resources. Service fee fields and the demand
 * coefficient are passed through unchanged.
 */
package ru.ralnotra.android.feature.ordering.delivery

import android.content.res.Resources
import android.location.Location
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.DeliveryConfig
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.model.ordering.DeliveryPrice
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.ordering.ServiceFee
import ru.ralnotra.android.common.model.ordering.defaultServiceFee
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.toDistance
import ru.ralnotra.android.common.ui.getWithoutTrailingZeros
import ru.ralnotra.android.feature.ordering.R

@Parcelize
data class DeliveryDetails(
    val prices: List<Pair<String, String>>,
    val time: String,
    val orderPriceRange: String,
    val restaurantAddress: String,
    val distance: String,
    val workingHours: String,
    val percent: String,
    val minSum: String,
    val maxSum: String,
    val uPrice: String,
    val demandCoefficient: Int
) : Parcelable {

    companion object {

        fun create(
            res: Resources,
            info: OrderingState.DeliveryInfo?
        ): DeliveryDetails? = with(info) {
            // A non-empty cart-total map becomes a list of tier/fare pairs. An absent or empty map
            // falls back to the single default entry, and with neither, price stays null and the
            // result is null.
            val price = this?.deliveryPrices
                ?.byCartTotal
                ?.takeIf(Map<DeliveryPrice, Double>::isNotEmpty)
                ?.map { it.toPair() }
                ?: this?.deliveryPrices?.default?.run(::listOf)
            val deliveryConfig = this?.deliveryConfig
            val address = this?.address
            val ext = this?.restaurant
            val partner = this?.partner
            // This fallback fee only matters when a partner exists but has no fee, since a null
            // partner makes the whole result null below.
            val serviceFee = partner?.serviceFee ?: defaultServiceFee
            // A demand coefficient of 1 is used when the partner gives none.
            val demandCoefficient = partner?.demandCoefficient ?: 1
            if (deliveryConfig != null
                && address != null
                && ext != null
                && partner != null
                && price != null
            ) {
                create(res, deliveryConfig, ext, address, partner, price, serviceFee, demandCoefficient)
            } else null
        }

        private fun create(
            resources: Resources,
            config: DeliveryConfig,
            ext: RestaurantExt,
            address: Address,
            partner: DeliveryPartner,
            list: List<Pair<DeliveryPrice, Double>>,
            fee: ServiceFee,
            demandCoefficient: Int
        ): DeliveryDetails? {
            // Location.distanceBetween writes the distance in meters into the one-element array. A
            // thrown IllegalArgumentException becomes null, and a null distance returns null for
            // the whole result.
            val distance = try {
                FloatArray(1)
                    .also {
                        Location.distanceBetween(
                            ext.latitude, ext.longitude,
                            address.location.latitude, address.location.longitude,
                            it
                        )
                    }[0]
            } catch (e: IllegalArgumentException) {
                null
            } ?: return null
            // Tiers are sorted ascending by their threshold so they are listed from the lowest
            // cart total. Each threshold is floored before formatting, so 499.9 becomes 499.0.
            val prices = list.sortedBy { it.first.fromTotal }
                .map {
                    val price = it.first
                    val fare = it.second
                    resources.getString(
                        R.string.feature_ordering_delivery_price_from,
                        Math.floor(price.fromTotal).getWithoutTrailingZeros()
                    ) to if (fare == 0.0) {
                        resources.getString(
                            R.string.feature_ordering_delivery_price_free
                        )
                    } else {
                        resources.getString(
                            ru.ralnotra.android.common.ui.R.string.common_ui_price_rub,
                            fare.getWithoutTrailingZeros()
                        )
                    }
                }
            return DeliveryDetails(
                prices,
                resources.getString(
                    R.string.feature_ordering_delivery_time,
                    partner.deliveryTimeMinutes
                ),
                resources.getQuantityString(
                    R.plurals.feature_ordering_delivery_order_price_range,
                    config.maxOrderPrice,
                    config.minOrderPrice,
                    config.maxOrderPrice
                ),
                ext.address,
                distance.toDistance(resources),
                ext.deliveryWorkingHours
                    .filter {
                        // Only hours for this partner whose day name matches the current day are
                        // kept. The first match is used, and no match gives an empty string.
                        it.partnerCode == partner.code
                                && it.name == Day.current.name
                    }
                    .firstOrNull()
                    ?.run {
                        resources.getString(
                            R.string.feature_ordering_product_info_available_period,
                            openDayTime.toString(),
                            closeDayTime.toString()
                        )
                    }
                    .orEmpty(),
                fee.percent,
                fee.minSum,
                fee.maxSum,
                fee.uPrice,
                demandCoefficient
            )
        }
    }
}

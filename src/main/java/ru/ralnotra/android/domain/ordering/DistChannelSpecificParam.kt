/*
 * Carries the distribution channel for an ordering request, plus a partner code in the delivery
 * case, while the restaurant case is a single object with no extra data.
 */
package ru.ralnotra.android.domain.ordering

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

sealed class DistChannelSpecificParam {

    abstract val distributionChannel: DistributionChannel

    object RestaurantDistChannelParam: DistChannelSpecificParam() {
        override val distributionChannel: DistributionChannel = DistributionChannel.RESTAURANT
    }

    data class DeliveryDistChannelParam(
        val partnerCode: Int
    ): DistChannelSpecificParam() {
        override val distributionChannel: DistributionChannel = DistributionChannel.DELIVERY
    }
}

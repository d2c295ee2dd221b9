package ru.ralnotra.android.common.model.ordering

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderSpecialProductDto

/**
 * Sealed, so a when over it can cover both subtypes without an else branch.
 */
sealed class OrderCreationParams {
    /**
     * offers may be null; products never is.
     */
    abstract val offers: List<OrderSpecialProductDto>?
    abstract val products: List<OrderProductDto>
    abstract val distributionChannel: DistributionChannel

    data class DeliveryParams(
        override val products: List<OrderProductDto>,
        override val offers: List<OrderSpecialProductDto>?,
        val address: Address,
        val partner: DeliveryPartner?,
        val deliveryProductId: Long?,
        val deliveryPrice: Double?
    ) : OrderCreationParams() {
        /**
         * The channel comes from the subtype and cannot be passed in.
         */
        override val distributionChannel: DistributionChannel
            get() = DistributionChannel.DELIVERY
    }

    data class MOPParams(
        override val products: List<OrderProductDto>,
        override val offers: List<OrderSpecialProductDto>?,
        val pickUpType: PickUpType?
    ) : OrderCreationParams() {
        /**
         * MOP orders always report RESTAURANT, and pickUpType may be null.
         */
        override val distributionChannel: DistributionChannel
            get() = DistributionChannel.RESTAURANT
    }
}

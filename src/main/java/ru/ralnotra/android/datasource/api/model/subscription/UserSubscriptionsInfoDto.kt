/*
 * Groups the user's subscription info: a nullable minimum price, purchased subscriptions and
 * available subscriptions, with both lists nullable.
 */
package ru.ralnotra.android.datasource.api.model.subscription

data class UserSubscriptionsInfoDto(
    val minPrice: Double?,
    val purchasedSubscriptions: List<UserSubscriptionDto>?,
    val availableSubscriptions: List<AvailableSubscriptionDto>?,
) {
    companion object {
        /**
         * Builds a new instance that keeps dto's minPrice and availableSubscriptions but takes its
         * purchased list from list; dto itself is not changed.
         */
        fun withPurchasedSubscriptions(dto: UserSubscriptionsInfoDto, list: ArrayList<UserSubscriptionDto>) =
            UserSubscriptionsInfoDto(
                minPrice = dto.minPrice,
                availableSubscriptions = dto.availableSubscriptions,
                purchasedSubscriptions = list
            )
    }
}

package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.monopoly.MonopolyStatus
import ru.ralnotra.android.feature.ordering.cart.item.MonopolyItem

/**
 * The cart's monopoly banner while the game is active: the delivery banner for delivery, the
 * ordering one for the restaurant; none otherwise.
 */
internal class MonopolyItemMapper(
    private val distributionChannel: DistributionChannel
) : (Result<MonopolyStatus>) -> MonopolyItem? {
    override fun invoke(status: Result<MonopolyStatus>): MonopolyItem? =
        if (status is Result.Success && status.data is MonopolyStatus.Active) {
            when (distributionChannel) {
                DistributionChannel.DELIVERY -> MonopolyItem.Dff
                DistributionChannel.RESTAURANT -> MonopolyItem.Ordering
            }
        } else {
            null
        }
}

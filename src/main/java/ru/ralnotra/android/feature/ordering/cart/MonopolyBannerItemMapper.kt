/*
 * Decides which monopoly banner the cart shows, from the monopoly status result and the channel
 * fixed at construction. An active status, authorized or not, gives the Dff banner for delivery
 * and the Ordering banner for any other channel. Any other status, or a result without a value,
 * gives no banner.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.monopoly.MonopolyStatus
import ru.ralnotra.android.feature.ordering.cart.item.MonopolyItem

internal class MonopolyBannerItemMapper(
    private val channel: DistributionChannel
) : (Result<MonopolyStatus>) -> MonopolyItem? {

    override fun invoke(result: Result<MonopolyStatus>): MonopolyItem? {
        val serviceAnnouncement = result.getOrNull()
            ?: return null
        if (serviceAnnouncement is MonopolyStatus.Active
            || serviceAnnouncement is MonopolyStatus.ActiveUnauthorized
        ) {
            return if (channel == DistributionChannel.DELIVERY) {
                MonopolyItem.Dff
            } else {
                MonopolyItem.Ordering
            }
        }
        return null
    }
}

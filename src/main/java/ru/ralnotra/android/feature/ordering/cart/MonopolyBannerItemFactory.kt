/*
 * Builds, for a distribution channel, a LiveData of the optional banner item by mapping the use
 * case's monopoly status through a channel-specific MonopolyItemMapper. Each call requests the
 * status with InvalidateParams(false) and returns a newly mapped LiveData.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase
import ru.ralnotra.android.feature.ordering.cart.item.MonopolyItem

internal class MonopolyBannerItemFactory(
    private val getMonopolyStatusUseCase: GetMonopolyStatusUseCase
) : (DistributionChannel) -> LiveData<MonopolyItem?> {

    override fun invoke(
        distributionChannel: DistributionChannel
    ) = getMonopolyStatusUseCase(InvalidateParams(false))
        .map(MonopolyItemMapper(distributionChannel))
}

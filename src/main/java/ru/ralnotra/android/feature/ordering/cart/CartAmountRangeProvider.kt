/*
 * Turns a distribution channel into live data of the allowed cart amount range by combining the
 * minimum and maximum amount streams that the two use cases return for that channel.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import kotlin.ranges.IntRange
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.cart.GetMaxCartAmountUseCase
import ru.ralnotra.android.domain.ordering.cart.GetMinCartAmountUseCase

/**
 * Поставщик числового диапазона суммы корзины на основании [DistributionChannel]
 */
internal class CartAmountRangeProvider(
    private val getMinCartAmountUseCase: GetMinCartAmountUseCase,
    private val getMaxCartAmountUseCase: GetMaxCartAmountUseCase
) : (DistributionChannel) -> LiveData<IntRange> {

    /**
     * The minimum becomes the start and the maximum the inclusive end, so 500 and 15000 give
     * 500..15000; both values must be non-null when combined.
     */
    override fun invoke(
        channel: DistributionChannel
    ): LiveData<IntRange> = getMinCartAmountUseCase(channel)
        .combineWith(getMaxCartAmountUseCase(channel)) { minAmount, maxAmount ->
            minAmount!!..maxAmount!!
        }
}

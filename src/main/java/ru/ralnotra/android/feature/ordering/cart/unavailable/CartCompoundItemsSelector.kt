/*
 * Maps a pair of a nullable join flag and a bound distribution channel to a LiveData result of
 * compound cart items. Only restaurant-bound data reaches the cart use case; any other bind type
 * gets a LiveData holding ConflictFailure.Invalid as an error.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import androidx.lifecycle.LiveData
import kotlin.Pair
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.cart.GetCartCompoundItemsUseCase

private class CartCompoundItemsSelector(
    private val getCartCompoundItemsUseCase: GetCartCompoundItemsUseCase
) : (Pair<Boolean?, BoundData<DistributionChannel>>) -> LiveData<Result<List<CompoundItem>>> {

    override fun invoke(pair: Pair<Boolean?, BoundData<DistributionChannel>>): LiveData<Result<List<CompoundItem>>> {
        val (join, boundData) = pair
        return when (boundData.bindType) {
            // Passes bindId, the channel, true and the join flag to the use case; the flag must be
            // non-null on this path, because a null flag throws NullPointerException.
            BoundData.BindType.RESTAURANT -> getCartCompoundItemsUseCase(
                boundData.bindId,
                boundData.data,
                true,
                join!!
            )
            else -> live(ConflictFailure.Invalid.asError())
        }
    }
}

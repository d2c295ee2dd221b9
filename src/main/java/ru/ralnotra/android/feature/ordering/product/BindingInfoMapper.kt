/*
 * Extracts the binding from the ordering state as a BoundData with a Unit payload and ignores the
 * input params.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.OrderingState

internal object BindingInfoMapper : (Pair<OrderingState, OrderingProductCardViewModel.InputParams>?) -> BoundData<Unit> {
    /**
     * A null pair gives bind type NONE with an empty id, and isAuto takes the constructor default.
     */
    override fun invoke(pair: Pair<OrderingState, OrderingProductCardViewModel.InputParams>?): BoundData<Unit> =
            pair?.let { (state) ->
                state.binding.let {
                    BoundData(it.bindType, it.bindId, Unit, it.isAuto)
                }
            } ?: BoundData(BoundData.BindType.NONE, "", Unit)
}

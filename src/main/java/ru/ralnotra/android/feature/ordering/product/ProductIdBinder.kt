/*
 * Attaches a fixed product id, set at construction and possibly null, to an incoming binding and
 * keeps its type, id and isAuto.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.BoundData

internal class ProductIdBinder(private val productId: Long?) : (BoundData<Unit>) -> BoundData<Long?> {
    override fun invoke(it: BoundData<Unit>): BoundData<Long?> {
        return BoundData(it.bindType, it.bindId, productId, it.isAuto)
    }
}

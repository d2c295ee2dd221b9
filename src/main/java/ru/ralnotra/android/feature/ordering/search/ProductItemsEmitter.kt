/*
 * Emits product items built by the view model from a bound catalog into a LiveData builder scope,
 * flagging whether the binding is to a city.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.feature.catalog.shared.IProductItem

internal suspend fun LiveDataScope<List<IProductItem>>.emitProductItems(
    model: OrderingSearchViewModel,
    data: BoundData<List<OrderingCatalogNode>?>
) {
    emit(model.createProductItems(data.data, data.bindType == BoundData.BindType.CITY))
}

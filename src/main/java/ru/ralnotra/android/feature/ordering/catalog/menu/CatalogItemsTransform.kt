/*
 * Emits the catalog items freshly built by the view model into a LiveData builder scope, one value
 * per call.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem

internal class CatalogItemsTransform(
    private val model: OrderingMenuViewModel
) {

    suspend fun invoke(scope: LiveDataScope<List<ICatalogItem>>) {
        scope.emit(model.createCatalogItems())
    }
}

/*
 * Emits the view model's newly built catalog items from inside a liveData builder scope.
 */
package ru.ralnotra.android.feature.catalog

import androidx.lifecycle.LiveDataScope
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem

internal suspend fun LiveDataScope<List<ICatalogItem>?>.catalogItemsTransform(model: CatalogViewModel) {
    emit(model.createCatalogItems())
}

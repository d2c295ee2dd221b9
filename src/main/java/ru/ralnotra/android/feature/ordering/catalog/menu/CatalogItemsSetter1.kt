/*
 * Writes a catalog item list into the mediator it wraps.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem

internal class CatalogItemsSetter1(
    private val mediator: MediatorLiveData<List<ICatalogItem>>
) : (List<ICatalogItem>?) -> (Unit) {

    override operator fun invoke(items: List<ICatalogItem>?) {
        // Null is replaced with an empty list, so observers of this mediator get an empty list,
        // not null.
        mediator.value = items ?: emptyList()
    }
}

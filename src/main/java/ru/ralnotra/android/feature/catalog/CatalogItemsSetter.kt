/*
 * Writes a catalog item list into the given MediatorLiveData, replacing null with an empty list.
 */
package ru.ralnotra.android.feature.catalog

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem

internal class CatalogItemsSetter(private val data: MediatorLiveData<List<ICatalogItem>?>) : (List<ICatalogItem>?) -> Unit {
    override fun invoke(items: List<ICatalogItem>?) {
        // Assigning value follows LiveData's setValue rule, so this must run on the main thread.
        data.value = items ?: emptyList()
    }
}

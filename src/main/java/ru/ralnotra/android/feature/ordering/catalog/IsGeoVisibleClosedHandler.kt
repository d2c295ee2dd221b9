/*
 * Recomputes geo-informer visibility when the Boolean flag passed in changes, combining it with
 * the closed flag and the view model's current root state.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal class IsGeoVisibleClosedHandler(
    private val isGeoClosedSource: LiveData<Boolean>,
    private val data: MediatorLiveData<Boolean>,
    private val model: OrderingCatalogViewModel
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        // While the closed source has no value yet, nothing is published and the previous
        // visibility stays.
        isGeoClosedSource.value?.let { closed ->
            data.value = !closed && model.needGeoInformer(model.rootData.value) && !p1
        }
    }
}

/*
 * Recomputes geo-informer visibility when the Boolean flag passed in changes. It shows the
 * informer only if the flag is false, the root state needs it and location is unavailable.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.MediatorLiveData

internal class IsGeoVisibleLocationHandler(
    private val data: MediatorLiveData<Boolean>,
    private val model: OrderingCatalogViewModel
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        data.value = !p1 && model.needGeoInformer(model.rootData.value) && !model.isLocationAvailable()
    }
}

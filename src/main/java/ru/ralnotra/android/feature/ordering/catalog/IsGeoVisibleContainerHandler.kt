/*
 * Recomputes geo-informer visibility when the catalog state changes. It also requests rebinding
 * when an auto-bound restaurant lacks a distance.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.domain.ordering.CatalogStateContainer

internal class IsGeoVisibleContainerHandler(
    private val isGeoClosedSource: LiveData<Boolean>,
    private val data: MediatorLiveData<Boolean>,
    private val model: OrderingCatalogViewModel
) : (CatalogStateContainer?) -> Unit {

    override fun invoke(container: CatalogStateContainer?) {
        // Visibility requires the informer not to be closed, the container to need a geo informer,
        // and location to be unavailable. Nothing is published until the closed flag has a value.
        isGeoClosedSource.value?.let { closed ->
            data.value = !closed && model.needGeoInformer(container) && !model.isLocationAvailable()
        }

        // The restaurant is taken from either delivery or pickup state. A null container, state or
        // restaurant skips the rebind check.
        container?.state?.let {
            when (it) {
                is OrderingState.DeliveryInfo -> it.restaurant
                is OrderingState.MopInfo -> it.restaurant
            }?.let {
                val isAutoBound =
                    model.rootData.value?.state?.binding?.isAuto == true
                // The binding flag is read from rootData rather than the incoming container. A
                // missing distance on an auto binding triggers invalidateBoundData.
                if (isAutoBound && it.distance == null) {
                    model.invalidateBoundData.value = Unit
                }
            }
        }
    }
}

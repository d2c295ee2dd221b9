/*
 * Sets a shared boolean LiveData to true through setDistinctValue each time a location arrives;
 * the location's coordinates are ignored.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.util.setDistinctValue

internal class AddressLoadingHandler(
        private val data: MediatorLiveData<Boolean>
) : (Location) -> Unit {

    override fun invoke(location: Location) {
        data.setDistinctValue(true)
    }
}

/*
 * Publishes each location paired with the zoom level the IntRef holds at that moment. The zoom is
 * read when the call is made, not when the object is built.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.Location

internal class ZoomedLocationPublisher(
        private val data: MediatorLiveData<Pair<Location, Int>>,
        private val zoom: Ref.IntRef
) : (Location) -> Unit {

    override fun invoke(location: Location) {
        data.value = location to zoom.element
    }
}

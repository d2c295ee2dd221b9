/*
 * Handles a schedule emission for a MediatorLiveData by combining it with a fixed restaurant and
 * the current timing value of source into one Triple.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.ordering.TimingState

class ScheduleTriggeredCombiner(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<Triple<RestaurantExt?, DayPartSchedule?, TimingState?>>,
    private val source: LiveData<*>,
    private val restaurant: RestaurantExt?,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // Counts every call in version. Output waits until sourceVersion is non-negative, so at -1
        // nothing is set.
        version.element++
        if (sourceVersion.element >= 0) {
            thisApply.value = Triple(restaurant, o as DayPartSchedule?, source.value as TimingState?)
        }
    }
}

/*
 * Handles a timing emission for a MediatorLiveData by combining it with a fixed restaurant and the
 * schedule currently held by thisCombineWith into one Triple.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.ordering.TimingState

class TimingTriggeredCombiner(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Triple<RestaurantExt?, DayPartSchedule?, TimingState?>>,
    private val thisCombineWith: LiveData<*>,
    private val restaurant: RestaurantExt?
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // Counts each call in sourceVersion. Output is set only while version is non-negative, and
        // a schedule that is still empty goes in as null.
        sourceVersion.element++
        if (version.element >= 0) {
            thisApply.value = Triple(restaurant, thisCombineWith.value as DayPartSchedule?, o as TimingState?)
        }
    }
}

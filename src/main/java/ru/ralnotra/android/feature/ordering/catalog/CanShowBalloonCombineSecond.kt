/*
 * Counterpart callback driven by the second source: it bumps sourceVersion and recomputes the same
 * MediatorLiveData from the combined value it already holds.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

// Publishes true only when neither the combined value nor this source value is true.
class CanShowBalloonCombineSecond(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Boolean>,
    private val thisCombineWith: LiveData<Boolean>
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        sourceVersion.element += 1
        // Gated on version being non-negative; e.g. combined false with incoming false publishes
        // true.
        if (version.element >= 0) {
            val sourceValue = value as Boolean
            thisApply.value = !(thisCombineWith.value!! || sourceValue)
        }
    }
}

/*
 * Callback that recomputes a MediatorLiveData from this input and a second source, keeping an
 * update counter in a shared Ref.IntRef.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

// Publishes true only when neither this value nor the source value is true.
class CanShowBalloonCombineFirst(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<Boolean>,
    private val source: LiveData<Boolean>
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        version.element += 1
        // Publishes only while sourceVersion is non-negative; e.g. value false with source true
        // gives false.
        if (sourceVersion.element >= 0) {
            val sourceValue = source.value as Boolean
            thisApply.value = !((value as Boolean) || sourceValue)
        }
    }
}

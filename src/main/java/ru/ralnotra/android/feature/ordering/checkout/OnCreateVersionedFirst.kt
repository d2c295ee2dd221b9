/*
 * Handles updates of one Boolean source feeding a mediator; OnCreateVersionedSecond handles the
 * other source and shares both counters.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

// Emits true only while neither combined flag is set.
class OnCreateVersionedFirst(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val mediator: MediatorLiveData<Boolean>,
    private val source: LiveData<Boolean>
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // Bumps this source's counter, which the paired handler checks before it emits.
        version.element++
        if (sourceVersion.element >= 0) {
            val sourceValue = source.value as Boolean
            mediator.value = !(o as Boolean || sourceValue)
        }
    }
}

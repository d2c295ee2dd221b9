/*
 * Counterpart of OnCreateVersionedFirst for the second source: counts its own updates and, once
 * the first counter is non-negative, recomputes the mediator.
 */
package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

// Emits true only while neither combined flag is set.
class OnCreateVersionedSecond(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val mediator: MediatorLiveData<Boolean>,
    private val other: LiveData<Boolean>
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        sourceVersion.element++
        if (version.element >= 0) {
            val current = o as Boolean
            // E.g. other true and current false give !(true), so the mediator becomes false.
            mediator.value = !(other.value as Boolean || current)
        }
    }
}

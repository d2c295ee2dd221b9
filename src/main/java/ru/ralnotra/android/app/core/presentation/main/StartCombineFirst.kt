/*
 * Handles the first of two combined sources by bumping its counter and, once the other counter is
 * non-negative, posting its value with the other's current value.
 */
package ru.ralnotra.android.app.core.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class StartCombineFirst(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<Pair<Boolean, Boolean>>,
    private val source: LiveData<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(o: Boolean) {
        ++version.element
        if (sourceVersion.element >= 0) {
            // The cast requires the other source to hold a value, not null.
            thisApply.value = Pair(o, source.value as Boolean)
        }
    }
}

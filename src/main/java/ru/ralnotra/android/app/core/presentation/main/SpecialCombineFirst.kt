/*
 * Handles the first of two combined sources by bumping its own counter and, once the other counter
 * is non-negative, posting its value with the other's nullable current value.
 */
package ru.ralnotra.android.app.core.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class SpecialCombineFirst(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<Pair<Boolean, Boolean?>>,
    private val source: LiveData<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(o: Boolean) {
        ++version.element
        // Example: while the other counter is -1, nothing is posted.
        if (sourceVersion.element >= 0) {
            thisApply.value = Pair(o, source.value)
        }
    }
}

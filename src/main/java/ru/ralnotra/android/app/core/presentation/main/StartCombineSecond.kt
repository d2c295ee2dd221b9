/*
 * Handles the second combined source by bumping its counter and, once the first counter is
 * non-negative, posting the first source's current value with its own.
 */
package ru.ralnotra.android.app.core.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class StartCombineSecond(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Pair<Boolean, Boolean>>,
    private val thisCombineWith: LiveData<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(o: Boolean) {
        ++sourceVersion.element
        if (version.element >= 0) {
            // The cast requires the first source to hold a value, not null.
            thisApply.value = Pair(thisCombineWith.value as Boolean, o)
        }
    }
}

/*
 * Handles the second combined source by bumping its counter and, once the first counter is
 * non-negative, posting the first source's nullable value with its own.
 */
package ru.ralnotra.android.app.core.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class SpecialCombineSecond(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Pair<Boolean?, Boolean>>,
    private val thisCombineWith: LiveData<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(o: Boolean) {
        ++sourceVersion.element
        // Example: while the first counter is -1, nothing is posted.
        if (version.element >= 0) {
            thisApply.value = Pair(thisCombineWith.value, o)
        }
    }
}

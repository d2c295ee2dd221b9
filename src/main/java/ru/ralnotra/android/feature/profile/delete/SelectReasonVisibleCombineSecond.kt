/*
 * Handles first-Boolean-source emissions for a flag that is true only when the data source holds
 * data, this flag is true and the second source is false. It bumps its own counter and waits until
 * the data and second-source counters are non-negative.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase

/**
 * Observer for [ProfileDeleteViewModel] that computes a flag from the check data and two boolean sources.
 * */
class SelectReasonVisibleCombineSecond(
    private val source1Version: Ref.IntRef,
    private val version: Ref.IntRef,
    private val source2Version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Boolean>,
    private val thisCombineWith: LiveData<*>,
    private val source2: LiveData<*>
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        source1Version.element++
        if (version.element >= 0 && source2Version.element >= 0) {
            val value = thisApply
            val thisCombineWithValue = thisCombineWith.value as ProfileDeleteCheckUseCase.Data?
            val source2value = source2.value as Boolean?
            val it = it as Boolean?
            var newValue = false

            if (thisCombineWithValue != null && it!! && !source2value!!) {
                newValue = true
            }

            // Every computation writes a value, so false is published whenever the conditions
            // fail.
            value.value = newValue
        }
    }
}

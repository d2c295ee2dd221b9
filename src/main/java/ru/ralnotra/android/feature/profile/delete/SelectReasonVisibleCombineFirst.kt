/*
 * Computes a Boolean into a mediator that is true only when check data is present, the first
 * source is true and the second is false. This observer handles data emissions, bumping its own
 * counter and computing only when both Boolean counters are non-negative.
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
class SelectReasonVisibleCombineFirst(
    private val version: Ref.IntRef,
    private val source1Version: Ref.IntRef,
    private val source2Version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Boolean>,
    private val source1: LiveData<*>,
    private val source2: LiveData<*>
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        version.element = version.element + 1
        if (source1Version.element >= 0 && source2Version.element >= 0) {
            val value = thisApply
            val source1value = source1.value as Boolean?
            val source2value = source2.value as Boolean?
            val it = it as ProfileDeleteCheckUseCase.Data?
            var newValue = false

            // For example, data present with true and false gives true; data present with true and
            // true gives false; null data gives false.
            if (it != null && source1value!! && !source2value!!) {
                newValue = true
            }

            value.value = newValue
        }
    }
}

/*
 * Turns a check result into mediator data with the phone reformatted through a MaskImpl received
 * from the mask source. It bumps its own counter and runs only once the result source's counter is
 * non-negative, then clears the view model's loading flag before mapping the result.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase
import ru.tinkoff.decoro.MaskImpl

/**
 * Observer for [ProfileDeleteViewModel] that formats the checked phone with the mask.
 * */
internal class ProfileDeleteCheckDataCombineSecond(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<ProfileDeleteCheckUseCase.Data?>,
    private val thisCombineWith: LiveData<*>,
    private val viewModel: ProfileDeleteViewModel
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        sourceVersion.element++
        if (version.element >= 0) {
            val value = thisApply
            val thisCombineWithvalue = thisCombineWith.value as Result<ProfileDeleteCheckUseCase.Data>?
            val it = it as MaskImpl?
            viewModel._loading.value = false
            val newValue = when (thisCombineWithvalue) {
                is Result.Error -> thisCombineWithvalue
                is Result.Success -> {
                    // The mask instance is reused across emissions, so it is cleared first;
                    // otherwise digits from an earlier phone would remain in it.
                    it!!.clear()
                    it.insertFront(thisCombineWithvalue.data.phone)
                    // A copy carries the masked string from the mask's toString, leaving the
                    // original data untouched.
                    Result.Success<ProfileDeleteCheckUseCase.Data>(
                        thisCombineWithvalue.data.copy(
                            phone = it.toString()
                        )
                    )
                }
                else -> throw NoWhenBranchMatchedException()
            }
            value.value = newValue.getOrNull()
        }
    }
}

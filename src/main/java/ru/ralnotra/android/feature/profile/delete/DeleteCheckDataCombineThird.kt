/*
 * Handles emissions from the second Boolean source for the please-stay mediator, with the roles of
 * the first-source observer swapped: the emitted flag is checked against the first source's
 * current value and the data source. It bumps its own counter and proceeds only when the data and
 * first-source counters are non-negative.
 */
package ru.ralnotra.android.feature.profile.delete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.domain.profile.ProfileDeleteCheckUseCase

/**
 * Observer for [ProfileDeleteViewModel] that publishes the "please stay" data and logs its analytics event.
 * */
internal class DeleteCheckDataCombineThird(
    private val source2Version: Ref.IntRef,
    private val version: Ref.IntRef,
    private val source1Version: Ref.IntRef,
    private val thisApply: MediatorLiveData<ProfileDeleteCheckUseCase.Data?>,
    private val thisCombineWith: LiveData<*>,
    private val source1: LiveData<*>,
    private val viewModel: ProfileDeleteViewModel
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        source2Version.element++
        if (version.element >= 0 && source1Version.element >= 0) {
            val value = thisApply
            val thisCombineWithValue = thisCombineWith.value as ProfileDeleteCheckUseCase.Data?
            val source1value = source1.value as Boolean
            val it = it as Boolean
            val newValue = if (!source1value && !it && thisCombineWithValue != null) {
                thisCombineWithValue.apply {
                    // Logged on each qualifying emission, including repeats with unchanged data.
                    viewModel.analytics.logEvent(
                        "profile_delete_please_stay",
                        mutableMapOf(Pair("screen_name", viewModel.screenName))
                    )
                }
            } else {
                // Any true flag or missing data sets the mediator to null, so an earlier
                // please-stay value does not stay published.
                null
            }

            value.value = newValue
        }
    }
}

/*
 * Handles emissions from the first Boolean source for the please-stay mediator. When its new flag
 * and the second source are both false and the data source holds non-null data, it publishes that
 * data and logs the event; otherwise it publishes null. Its own counter is bumped first, and work
 * waits until the data and second-source counters are non-negative.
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
internal class DeleteCheckDataCombineSecond(
    private val source1Version: Ref.IntRef,
    private val version: Ref.IntRef,
    private val source2Version: Ref.IntRef,
    private val thisApply: MediatorLiveData<ProfileDeleteCheckUseCase.Data?>,
    private val thisCombineWith: LiveData<*>,
    private val source2: LiveData<*>,
    private val viewModel: ProfileDeleteViewModel
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        source1Version.element++
        if (version.element >= 0 && source2Version.element >= 0) {
            val value = thisApply
            val thisCombineWithValue = thisCombineWith.value as ProfileDeleteCheckUseCase.Data?
            val source2value = source2.value as Boolean
            val it = it as Boolean
            // For example, it=false, source2=false with data present publishes the data, while
            // it=true publishes null even when data is present.
            val newValue = if (!it && !source2value && thisCombineWithValue != null) {
                thisCombineWithValue.apply {
                    viewModel.analytics.logEvent(
                        "profile_delete_please_stay",
                        mutableMapOf(Pair("screen_name", viewModel.screenName))
                    )
                }
            } else {
                null
            }

            value.value = newValue
        }
    }
}

/*
 * Republishes the check data into a mediator only while two Boolean sources are both false,
 * logging the please-stay event whenever it does. Three shared counters gate it: this observer
 * bumps its own and computes only once the other two are non-negative.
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
internal class DeleteCheckDataCombineFirst(
    private val version: Ref.IntRef,
    private val source1Version: Ref.IntRef,
    private val source2Version: Ref.IntRef,
    private val thisApply: MediatorLiveData<ProfileDeleteCheckUseCase.Data?>,
    private val source1: LiveData<*>,
    private val source2: LiveData<*>,
    private val viewModel: ProfileDeleteViewModel
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // Counted before the gate, so this emission is recorded even when nothing is published.
        version.element++
        if (source1Version.element >= 0 && source2Version.element >= 0) {
            val value = thisApply
            val source1value = source1.value as Boolean
            val source2value = source2.value as Boolean
            val it = it as ProfileDeleteCheckUseCase.Data?
            val newValue = if (!source1value && !source2value && it != null) {
                // apply hands back the same data, so the event is logged on every passing
                // emission, not just once.
                it.apply {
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

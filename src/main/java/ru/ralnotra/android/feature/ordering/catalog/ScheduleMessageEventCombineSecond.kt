package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.domain.ordering.GetScheduleInfoEventUseCase
import ru.ralnotra.android.feature.ordering.toMessageEvent

@Suppress("UNCHECKED_CAST")
class ScheduleMessageEventCombineSecond(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Any?>,
    private val thisCombineWith: LiveData<*>
) : Lambda<Unit>(1), (Any?) -> Unit  {
    override fun invoke(it: Any?) {
        // Counterpart of ScheduleMessageEventCombineFirst for the flag side: bumps its counter and emits once the
        // event side has reported.
        sourceVersion.element++
        if (version.element >= 0) {
            val value = thisCombineWith.value
            val hideSchedule = it as Boolean
            // The event may be null here; a null event gives a null message.
            val event = value as Event<GetScheduleInfoEventUseCase.ScheduleInfo>?
            thisApply.value = if (hideSchedule) {
                Event<GetScheduleInfoEventUseCase.ScheduleInfo>(GetScheduleInfoEventUseCase.ScheduleInfo.None).toMessageEvent()
            } else {
                event?.toMessageEvent()
            }
        }
    }
}

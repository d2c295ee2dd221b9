/*
 * Event side of combining a schedule info event with a hide-schedule flag. The shared counters
 * make it emit only once the flag side's counter is non-negative.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.domain.ordering.GetScheduleInfoEventUseCase
import ru.ralnotra.android.feature.ordering.toMessageEvent

@Suppress("UNCHECKED_CAST")
class ScheduleMessageEventCombineFirst(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<Any?>,
    private val source: LiveData<Boolean>
) : Lambda<Unit>(1), (Any?) -> Unit  {
    override fun invoke(it: Any?) {
        version.element++
        if (sourceVersion.element >= 0) {
            // The flag must already hold a value, because it is cast to a non-null Boolean.
            val hideSchedule = source.value as Boolean
            val event = it as Event<GetScheduleInfoEventUseCase.ScheduleInfo>?
            thisApply.value = if (hideSchedule) {
                // Hiding replaces the incoming event with a fresh None event before conversion.
                Event<GetScheduleInfoEventUseCase.ScheduleInfo>(GetScheduleInfoEventUseCase.ScheduleInfo.None).toMessageEvent()
            } else {
                event?.toMessageEvent()
            }
        }
    }
}

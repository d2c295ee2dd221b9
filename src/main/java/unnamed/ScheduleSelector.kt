/*
 * Publishes each incoming schedule to the mediator result, or null when the enabled flag is false,
 * while counting the calls in a shared holder.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule

internal class ScheduleSelector(
    private val counter: IntHolder,
    private val limit: IntHolder,
    private val result: MediatorLiveData<DayPartSchedule?>,
    private val enabled: LiveData<Boolean>
) : Function1<DayPartSchedule, Unit> {

    override fun invoke(schedule: DayPartSchedule) {
        counter.value++
        if (limit.value >= 0) {
            val selected = if (enabled.value as Boolean) schedule else null
            result.value = selected
        }
    }

}

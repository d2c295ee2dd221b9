/*
 * Turns a one-shot schedule status event into an optional timing message, and maps menu types to
 * their label resources.
 */
package unnamed

import ru.ralnotra.android.common.di.annotation.Ordering

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.WrapperEvent
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.PlainString
import ru.ralnotra.android.common.ui.ResourceString

fun toTimingInfoEvent(scheduleStatusEvent: Event<out Ordering.ScheduleStatus>): Event<IResourceString?> {
    return when {
        // A consumed source event maps to a new Event carrying null. An unconsumed one is
        // inspected via peek. Closing and MenuChange both fill the timing_info template with two
        // arguments, the menu label and the time's toString text, and wrap that text with the
        // source event in a WrapperEvent. NoChange also gives Event(null). For example, Closing
        // with BREAKFAST yields the arguments [breakfast label,
        // PlainString(closingTime.toString())].
        scheduleStatusEvent.consumed -> Event(null)
        else -> when (val status = scheduleStatusEvent.peek()) {
            is Ordering.ScheduleStatus.Closing -> WrapperEvent(
                scheduleStatusEvent,
                ResourceString(R.string.feature_ordering_timing_info, arrayOf<Any>(status.menuType.menuTypeLabel(), PlainString(status.closingTime.toString())))
            )
            is Ordering.ScheduleStatus.MenuChange -> WrapperEvent(
                scheduleStatusEvent,
                ResourceString(R.string.feature_ordering_timing_info, arrayOf<Any>(status.currentMenuType.menuTypeLabel(), PlainString(status.changeTime.toString())))
            )
            is Ordering.ScheduleStatus.NoChange -> Event(null)
        }
    }
}

/**
 * The when is exhaustive over the three MenuType values. Each label is a string resource with null
 * format arguments, so it is used as plain text inside the timing template.
 */
fun MenuType.menuTypeLabel(): ResourceString =
    when (this) {
        MenuType.BREAKFAST -> ResourceString(R.string.feature_ordering_timing_info_breakfast, null)
        MenuType.LUNCH -> ResourceString(R.string.feature_ordering_timing_info_lunch, null)
        MenuType.NIGHT -> ResourceString(R.string.feature_ordering_timing_info_night, null)
    }

package ru.ralnotra.android.common.model.restaurants

import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.entity.WorkTimeEntity

/**
 * The earliest opening and the latest closing over the intervals of every hall and day, a closing
 * hour below 12 counting as past midnight (as getTodayOpenCloseTimes reads one day) and a closing
 * at 24:00 as midnight (00:00, so 00:00-24:00 opens and closes at the same time); null when there
 * are no intervals.
 */
fun List<WorkTimeEntity>.getWorkingHoursForAllHallsRaw(): Pair<DayTime?, DayTime?>? {
    if (isEmpty()) return null
    val open = minByOrNull { it.openDayTime.toMinutes() }?.openDayTime
    val close = (filter { it.closeDayTime.h < 12 }.takeIf { it.isNotEmpty() } ?: this)
        .maxByOrNull { it.closeDayTime.toMinutes() }?.closeDayTime
    return Pair(open, close?.reduceIfNeeded())
}

/**
 * The halls' combined hours as shown (a time rendered as "24:00" is shown as "00:00"); either
 * bound is null when there are no intervals.
 */
fun List<WorkTimeEntity>.getWorkingHoursForAllHalls(): WorkingHours {
    val (from, to) = getWorkingHoursForAllHallsRaw() ?: Pair(null, null)
    val open = from?.toString()?.let { if (it == "24:00") "00:00" else it }
    val close = to?.toString()?.let { if (it == "24:00") "00:00" else it }
    return WorkingHours(open, close)
}

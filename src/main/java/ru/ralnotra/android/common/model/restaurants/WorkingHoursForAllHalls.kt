package ru.ralnotra.android.common.model.restaurants

import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.entity.WorkTimeEntity

/**
 * The earliest opening and the latest closing over the intervals of every hall and day, a closing
 * hour below 12 counting as past midnight (as getTodayOpenCloseTimes reads one day); null when
 * there are no intervals.
 */
fun List<WorkTimeEntity>.getWorkingHoursForAllHallsRaw(): Pair<DayTime?, DayTime?>? {
    if (isEmpty()) return null
    val open = minByOrNull { it.openDayTime.toMinutes() }?.openDayTime
    val close = (filter { it.closeDayTime.h < 12 }.takeIf { it.isNotEmpty() } ?: this)
        .maxByOrNull { it.closeDayTime.toMinutes() }?.closeDayTime
    return Pair(open, close)
}

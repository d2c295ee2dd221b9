package ru.ralnotra.android.common.model.restaurants

import ru.ralnotra.android.common.model.entity.DayTime

private const val HOURS_PER_DAY = 24

val hours24 = DayTime(HOURS_PER_DAY, 0)

// An interval whose end is not after its start runs past midnight; its end is moved to the next day.
fun normalizeInterval(interval: DayInterval): DayInterval {
    // Equal start and end also counts as past midnight, so 10:00–10:00 becomes 10:00–34:00, a full
    // day.
    return if (interval.open < interval.close) interval
    else DayInterval(interval.open, interval.close + hours24)
}

// Brings a time of 24:00 or later back into a single day.
fun wrapToDay(dayTime: DayTime): DayTime {
    var result = dayTime
    // The loop repeats so that longer values also fit: 50:30 becomes 26:30, then 02:30.
    while (result >= hours24) {
        result -= hours24
    }
    return result
}

fun wrapInterval(interval: DayInterval): DayInterval {
    return DayInterval(wrapToDay(interval.open),
        wrapToDay(interval.close))
}

fun DayTime.normalizeEnd(startTime: DayTime): DayTime {
    val endTime = this
    // For a start of 22:00, an end of 02:00 becomes 26:00. An equal end is shifted too.
    return if (endTime > startTime) {
        endTime
    } else {
        DayTime(h = endTime.h + HOURS_PER_DAY, m = endTime.m)
    }
}

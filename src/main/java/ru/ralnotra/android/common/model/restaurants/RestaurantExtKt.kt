/*
 * Converts API schedules into WorkTimeEntity rows and reads those rows back as opening and closing
 * times, all expressed as DayTime hour-minute pairs. Text is parsed by parseDayTime, which marks
 * anything unparseable as DayTime(-1, -1). Current time is read by moving a Calendar into the
 * restaurant city's zone before taking its hour and minute.
 */
@file:JvmName("RestaurantExtKt")

package ru.ralnotra.android.common.model.restaurants

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ru.ralnotra.android.common.model.entity.Day
import ru.ralnotra.android.common.model.entity.DayTime
import ru.ralnotra.android.common.model.entity.WorkTimeEntity
import ru.ralnotra.android.datasource.api.model.Schedule
import ru.ralnotra.android.datasource.api.model.WorkInterval
import ru.ralnotra.android.datasource.api.model.WorkTimeDto

internal const val ZERO = 0

private val dayTimePattern = Regex("\\d{2}:\\d{2}")
/**
 * Shared 24-hour formatter; it formats in the JVM default time zone, not the restaurant's.
 */
private val timeFormat = SimpleDateFormat("HH:mm", Locale.forLanguageTag("ru-RU"))

fun RestaurantExt.currentTimeInCity(): DayTime {
    return getDayTimeFor(Calendar.getInstance())
}

/**
 * Mutates the caller's calendar, and offsetToCityOf must run first so the hour and minute fields
 * reflect the city zone for the same instant.
 */
fun RestaurantExt.getDayTimeFor(calendar: Calendar): DayTime {
    calendar.offsetToCityOf(this)
    return calendar.toDayTime()
}

fun List<WorkTimeEntity>.getWorkingHoursForToday(): WorkingHours {
    val (from, to) = this.getTodayOpenCloseTimes()

    // A missing time becomes an empty string, and a time whose text is 24:00 is shown as 00:00.
    val open = (from?.toString() ?: "").let { if (it == "24:00") "00:00" else it }
    val close = (to?.toString() ?: "").let { if (it == "24:00") "00:00" else it }

    return WorkingHours(open, close)
}

/**
 * Only today's rows count, with day names compared case-insensitively; with rows closing at 23:00
 * and 01:30 the close is 01:30, and with no rows today both values are null.
 */
fun List<WorkTimeEntity>.getTodayOpenCloseTimes(): Pair<DayTime?, DayTime?> {
    val workingHoursToday = this.filter { it.name.equals(Day.current.name, true) }

    val firstOpenHours: DayTime? = workingHoursToday
        .minByOrNull { it.openDayTime.toMinutes() }
        ?.openDayTime

    // Prefer the latest closing time after midnight, otherwise the latest closing time of the day
    val lastCloseHours: DayTime? = workingHoursToday
        .filter { it.closeDayTime.h < 12 }
        .maxByOrNull { it.closeDayTime.toMinutes() }
        ?.closeDayTime
        ?: workingHoursToday
            .maxByOrNull { it.closeDayTime.toMinutes() }
            ?.closeDayTime

    return Pair(firstOpenHours, lastCloseHours)
}

fun Calendar.offsetToCityOf(context: RestaurantExt) {
    this.timeZone = context.timeZone
}

internal fun String?.parseDayTime(): DayTime {
    // Requires two-digit hours and minutes, so "09:30" gives DayTime(9, 30) while "9:30" or null
    // gives DayTime(-1, -1).
    return if (this != null && dayTimePattern.containsMatchIn(this)) {
        val timePair = this.split(":")
        val hours = timePair[0].toInt()
        val minutes = timePair[1].toInt()
        DayTime(hours, minutes)
    } else DayTime(-1, -1)
}

internal fun Calendar.toDayTime(): DayTime {
    val hours = this.get(Calendar.HOUR_OF_DAY)
    val minutes = this.get(Calendar.MINUTE)
    return DayTime(hours, minutes)
}

internal fun WorkTimeDto.toWorkTimeEntity(hallId: Long): WorkTimeEntity {
    return WorkTimeEntity(
        hallId = hallId,
        name = this.name ?: "",
        openDayTime = this.open.parseDayTime(),
        closeDayTime = close.parseDayTime()
    )
}

/**
 * Days with no schedule or no intervals add nothing, and each interval becomes one row named by
 * the lowercase English weekday.
 */
internal fun Schedule.toWorkTimeEntities(hallId: Long): List<WorkTimeEntity> {
    return listOf<Pair<WorkInterval?, String>>(
        this.monday to "monday",
        this.tuesday to "tuesday",
        this.wednesday to "wednesday",
        this.thursday to "thursday",
        this.friday to "friday",
        this.saturday to "saturday",
        this.sunday to "sunday"
    ).flatMap { (day, weekDay) ->
        (day?.workIntervals?.map {
            WorkTimeEntity(
                hallId = hallId,
                name = weekDay,
                openDayTime = it.open.parseDayTime(),
                closeDayTime = it.close.parseDayTime()
            )
        }) ?: emptyList()
    }
}

internal fun formatTime(date: Date): String {
    return timeFormat.format(date)
}

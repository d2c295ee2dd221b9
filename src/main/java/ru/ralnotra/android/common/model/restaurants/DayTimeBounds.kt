package ru.ralnotra.android.common.model.restaurants

import ru.ralnotra.android.common.model.entity.DayTime

val HOUR24 = DayTime(24, 0)

/**
 * An end earlier than its start lies past midnight: it moves a day on (22:00 to 02:00 ends at 26:00).
 */
fun DayTime.normalizeEndTime(start: DayTime): DayTime = if (this < start) this + HOUR24 else this

@JvmName("normalizeEndTimeOf")
fun normalizeEndTime(end: DayTime, start: DayTime): DayTime = end.normalizeEndTime(start)

/** A time past midnight (26:00) back on the clock of its own day (02:00); the reverse of [normalizeEndTime]. */
fun DayTime.reduceIfNeeded(): DayTime = if (this >= HOUR24) this - HOUR24 else this

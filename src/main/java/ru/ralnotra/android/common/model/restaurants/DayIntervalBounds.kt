package ru.ralnotra.android.common.model.restaurants

/**
 * An interval that closes past midnight (close before open) is stretched to close on the next day,
 * so that intervals can be compared and united on one time line.
 */
fun DayInterval.expandIfNeeded(): DayInterval = DayInterval(open, close.normalizeEndTime(open))

/**
 * Brings both ends of an interval stretched past 24:00 back into one day, for display.
 */
fun DayInterval.reduceIfNeeded(): DayInterval = DayInterval(open.reduceIfNeeded(), close.reduceIfNeeded())

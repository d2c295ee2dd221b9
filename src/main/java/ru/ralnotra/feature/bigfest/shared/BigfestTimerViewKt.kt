/*
 * Millisecond lengths that updateTimeLeft uses to split the remaining time.
 */
@file:JvmName("BigfestTimerViewKt")

package ru.ralnotra.feature.bigfest.shared

internal const val MINUTE_MILLIS = 60_000L

internal const val HOUR_MILLIS = 60 * 60_000L

internal const val DAY_MILLIS = 24 * 60 * 60_000L

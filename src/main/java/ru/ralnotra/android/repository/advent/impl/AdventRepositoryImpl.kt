package ru.ralnotra.android.repository.advent.impl

import kotlin.random.Random

private const val MINUTE_MILLIS: Long = 60000
/**
 * 60000 * 60 * 24 = 86400000 ms.
 */
private const val DAY_MILLIS: Long = MINUTE_MILLIS * 60 * 24
private const val JITTER_MIN_VAL: Long = 2000
private const val JITTER_MAX_VAL = MINUTE_MILLIS * 1
private const val INFO_UPDATE_PERIOD: Long = MINUTE_MILLIS * 60
private const val INFO_UPDATE_THROTTLE: Long = 2000
private const val FAILURE_RETRY_DELAY: Long = MINUTE_MILLIS * 15

// Random delay between JITTER_MIN_VAL and JITTER_MAX_VAL, both inclusive.
private fun randomJitter() = Random.nextLong(JITTER_MIN_VAL, JITTER_MAX_VAL + 1)

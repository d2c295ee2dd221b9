/*
 * Holds the bigfest timing constants in milliseconds, for periodic updates, failure retries and
 * throttling, and draws a random jitter of two seconds to one minute, both ends included.
 */
package ru.ralnotra.android.repository.bigfest.impl

import kotlin.random.Random

private const val MINUTE_MILLIS = 1000L * 60L
private const val ACTIONS_UPDATE_PERIOD = 10 * MINUTE_MILLIS
private const val FAILURE_RETRY_DELAY = 15 * MINUTE_MILLIS
private const val INFO_UPDATE_PERIOD = 60 * MINUTE_MILLIS
private const val INFO_UPDATE_THROTTLE = 2000L

private const val JITTER_MIN_VAL = 2000L
private const val JITTER_MAX_VAL = 60 * 1000L

internal fun randomJitter(): Long = Random.nextLong(JITTER_MIN_VAL, JITTER_MAX_VAL + 1)

package ru.ralnotra.android.feature.start

/**
 * Wait time in milliseconds, 1_500L being 1.5 seconds.
 */
private const val CHARITY_MID_AUTH_STATE_AWAIT_TIMEOUT = 1_500L

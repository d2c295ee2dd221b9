/*
 * Shared constants for default values, a limit and a rate.
 */
package ru.ralnotra.android.common.util

const val EMPTY = ""
const val DEFAULT_INT = 0
const val DEFAULT_LONG = 0L
const val EMAIL_LIMIT = 64
const val DEMAND_RATE = 1

/*
 * Four time units, ordered from days down to seconds.
 */
package ru.ralnotra.android.common.model

enum class TimeUnit {

    DAYS,

    HOURS,

    MINUTES,

    SECONDS
}

/*
 * Rewrites UTC as GMT before the lookup; null or blank input gives the default zone.
 */
package ru.ralnotra.android.common.model

import java.util.TimeZone

fun String?.toTimeZoneOrDefault(): TimeZone =
    this?.replace("UTC", "GMT").orEmpty()
        .let { if (it.isNotBlank()) TimeZone.getTimeZone(it) else TimeZone.getDefault() }

package ru.ralnotra.android.common.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Возвращает дату из строки в формате dataprovider ("yyyy-MM-ddTHH:mm:ssZ")
 * в ту же дату, но в формате "d MMM yyyy, HH:mm" (UTC, русская локаль)
 */
fun String.getOfflineOrdersHistoryDate(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .parse(this)
        .let { date ->
            SimpleDateFormat("d MMM yyyy, HH:mm", Locale("ru")).apply {
            // Both formats use UTC so the hour shown matches the source string, not the device
            // time zone.
            timeZone = TimeZone.getTimeZone("UTC")
        }.takeIf { date != null }?.format(date)
        }.orEmpty()

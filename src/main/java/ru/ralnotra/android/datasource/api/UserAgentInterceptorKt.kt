package ru.ralnotra.android.datasource.api

import java.util.TimeZone

private fun StringBuilder.appendNumber(width: Int, value: Int) {
    val text = value.toString()
    // The loop pads with zeros up to width; for text longer than width the range is empty and
    // nothing is added.
    for (i in 1..(width - text.length)) {
        append('0')
    }
    append(text)
}

/* Formats the raw offset of the time zone as "GMT+hh:mm" */
internal fun TimeZone.getGmtOffsetString(): String {
    // For example, -12600000 ms becomes minus sign, 210 minutes, and the result "GMT-03:30".
    var off = rawOffset
    val sign: Char
    if (off < 0) {
        sign = '-'
        off = -off
    } else {
        sign = '+'
    }
    val result = StringBuilder(9)
    result.append("GMT").append(sign)
    // hhmm
    off /= 60 * 1000 // now in minutes
    result.appendNumber(2, off / 60)
    result.append(':')
    result.appendNumber(2, off % 60)
    return result.toString()
}

/*
 * Serializable data holder for five values; toString prints them in parentheses, comma-separated.
 */
package ru.ralnotra.android.common.util

import java.io.Serializable

data class Quintuple<out A, out B, out C, out D, out E>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val five: E
) : Serializable {
    override fun toString(): String = "($first, $second, $third, $fourth, $five)"
}

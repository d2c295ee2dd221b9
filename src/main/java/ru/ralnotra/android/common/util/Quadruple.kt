/*
 * A serializable set of four values, printed as (first, second, third, fourth).
 */
package ru.ralnotra.android.common.util

import java.io.Serializable

data class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) : Serializable {
    override fun toString(): String = "($first, $second, $third, $fourth)"
}

/*
 * Formats a Double with up to ten decimals without trailing zeros, e.g. 3.0 → "3".
 */
package ru.ralnotra.android.common.ui

import java.text.DecimalFormat

private val doubleFormatWithoutTrailingZeros = DecimalFormat("0.##########")

fun Double.getWithoutTrailingZeros(): String = doubleFormatWithoutTrailingZeros.format(this)

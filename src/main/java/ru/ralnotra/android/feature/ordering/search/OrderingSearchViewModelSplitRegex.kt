/*
 * Splits on runs of whitespace, dots, commas, semicolons or plus signs: "a,b" gives [a, b].
 */
package ru.ralnotra.android.feature.ordering.search

import kotlin.text.Regex

private object OrderingSearchViewModelSplitRegex : () -> Regex {
    override fun invoke(): Regex = "[\\s.,;+]+".toRegex()
}

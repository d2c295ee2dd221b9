/*
 * Sets the shared flag whenever the query text changes and ignores the text itself.
 */
package ru.ralnotra.android.feature.ordering.search

import kotlin.jvm.internal.Ref

internal class QueryChangeListener(private val queryChanged: Ref.BooleanRef) : ((String?) -> Unit) {

    override fun invoke(@Suppress("UNUSED_PARAMETER") text: String?) {
        queryChanged.element = true
    }

}

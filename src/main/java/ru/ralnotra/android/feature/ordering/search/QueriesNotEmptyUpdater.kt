package ru.ralnotra.android.feature.ordering.search

import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.util.Query

/**
 * Stores in [queriesIsNotEmpty] whether the [List] of [Query] is not empty.
 */
internal class QueriesNotEmptyUpdater(
    private val queriesIsNotEmpty: Ref.BooleanRef
) : (List<Query>?) -> Unit {

    override fun invoke(queries: List<Query>?) {
        // A null list throws here; callers must never pass null.
        queriesIsNotEmpty.element = !queries!!.isEmpty()
    }
}

package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import ru.ralnotra.android.common.model.ListItem

/**
 * Sets [thisApply] to true when the [List] of [ListItem] is empty while there are queries.
 */
internal class EmptyVisibilityUpdater(
    private val thisApply: MediatorLiveData<Boolean>,
    private val queriesIsNotEmpty: Ref.BooleanRef
) : (List<ListItem>) -> Unit {

    override fun invoke(loadingItems: List<ListItem>) {
        // Hidden when no queries were entered, so an empty list before searching does not show the
        // empty state.
        thisApply.value = loadingItems.isEmpty() && queriesIsNotEmpty.element
    }
}

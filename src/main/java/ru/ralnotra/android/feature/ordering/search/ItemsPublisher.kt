/*
 * Republishes each received item list unchanged through the wrapped mediator live data.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.model.ListItem

/**
 * Update [thisApply] list of [ListItem] value.
 */
internal class ItemsPublisher(
    private val thisApply: MediatorLiveData<List<ListItem>>
) : (List<ListItem>) -> Unit {

    override fun invoke(it: List<ListItem>) {
        thisApply.value = it
    }
}

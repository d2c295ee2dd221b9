/*
 * Runs one replacement pass inside a coroutine. It asks the view model to collect replacements
 * against the stored previous lists. Only when some are found and the scope is still active does
 * it make the current lists the new baseline and append the results to the LiveData. The Ref
 * holders keep that baseline between calls.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable

import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.feature.ordering.cart.item.ReplacedItem
import kotlin.jvm.internal.Ref

private suspend fun CoroutineScope.updateReplacedItems(
    items: List<CompoundItem>,
    lastItems: Ref.ObjectRef<List<CompoundItem>>,
    unavailableItems: List<CompoundItem>,
    lastUnavailableItems: Ref.ObjectRef<List<CompoundItem>>,
    model: UnavailableCartViewModel,
    data: MediatorLiveData<List<ReplacedItem>>
) {
    val newItems = model.collectReplacedItems(
        lastUnavailableItems = lastUnavailableItems.element,
        unavailableItems = unavailableItems,
        items = items,
        lastItems = lastItems.element
    )
    // When nothing is found, the old baseline stays, so the next pass still compares against the
    // older lists.
    if (isActive && newItems.isNotEmpty()) {
        // store dependencies if something is found
        lastItems.element = items
        lastUnavailableItems.element = unavailableItems
        // The new results are appended to any already shown, and a null current value counts as an
        // empty list.
        val value = data.value.orEmpty()
        data.value = value + newItems
    }
}

/*
 * Builds the adapter delegate that shows the start screen's active-ordering block and keeps its
 * inner list's scroll position across view recycling. Scroll states live in the caller's map,
 * keyed by item id. Recycling a holder writes the state into the map, and the next bind for that
 * id reads it back.
 */
package ru.ralnotra.android.feature.start.ordering

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockActiveOrderingBinding

/**
 * Matches only ActiveOrderingStartData items. The click handler is wired once per created holder,
 * not on every bind.
 */
fun activeOrderingStartAdapterDelegate(
    scrollStates: MutableMap<Any, Parcelable>,
    onOrderClick: (OrderDto) -> Unit
): AdapterDelegate<List<StartData>> =
    adapterDelegateViewBinding<StartData.ActiveOrderingStartData, StartData, FeatureStartBlockActiveOrderingBinding>(
        viewBinding = { layoutInflater, parent -> FeatureStartBlockActiveOrderingBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is StartData.ActiveOrderingStartData },
        block = {
            val blockBinding = binding.activeOrderingBlockView.binding
            binding.activeOrderingBlockView.start(onOrderClick)
            bind {
                binding.activeOrderingBlockView.data = item
                // Restore the saved scroll position of the inner list once, then forget it
                scrollStates[item.id]?.let { gridState ->
                    val layoutManager =
                        blockBinding.recyclerViewOrdering.layoutManager
                    // With no layout manager attached the restore is skipped, but the saved entry
                    // is still dropped.
                    layoutManager?.onRestoreInstanceState(gridState)
                    scrollStates.remove(item.id)
                }
            }
            onViewAttachedToWindow {
                // Data is reassigned on attach too, so a reattached holder shows the current item
                // even without a rebind.
                binding.activeOrderingBlockView.data = item
            }
            onViewRecycled {
                // When no state can be saved, the old entry is removed so a later bind does not
                // restore a stale position.
                blockBinding.recyclerViewOrdering.layoutManager?.onSaveInstanceState()?.let { gridState ->
                    scrollStates[item.id] = gridState
                } ?: scrollStates.remove(item.id)
            }
        },
        layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    )

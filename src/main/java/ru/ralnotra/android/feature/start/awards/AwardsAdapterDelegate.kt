/*
 * Builds the adapter delegate that draws an awards block in the start screen list and keeps each
 * block's horizontal scroll position across view recycling. The shared scrollStates map, keyed by
 * item id, is written when a holder is recycled and read and cleared on the next bind of the same
 * item.
 */
package ru.ralnotra.android.feature.start.awards

import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import kotlinx.coroutines.CoroutineScope

import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartViewModel
import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockAwardsBinding

fun awardsStartAdapterDelegate(
    coroutineScope: CoroutineScope,
    recycledViewPool: RecyclerView.RecycledViewPool,
    requestManager: RequestManager,
    scrollStates: MutableMap<Any, Parcelable>,
    onOfferClick: (IOffer) -> Unit,
    onMoreClick: (StartViewModel.Block) -> Unit,
    onAwardVisible: (StartViewModel.Block, String) -> Unit
): AdapterDelegate<List<StartData>> {
    return adapterDelegateViewBinding<StartData.AwardsStartData, StartData, FeatureStartBlockAwardsBinding>(
        { inflater, parent -> FeatureStartBlockAwardsBinding.inflate(inflater, parent, false) },
        { item, _, _ -> item is StartData.AwardsStartData }
    ) {
        // Runs once for each created view holder, so the block view has the scope, image loader,
        // pool and callbacks before any item is bound.
        binding.awardsBlockView.start(
            coroutineScope,
            requestManager,
            recycledViewPool,
            onOfferClick,
            onMoreClick,
            onAwardVisible
        )
        val rvBinding = binding.awardsBlockView.binding
        bind {
            binding.awardsBlockView.data = item
            // Restore the saved horizontal scroll position once, then forget it
            scrollStates[item.id]?.let {
                rvBinding.recyclerViewAwards.layoutManager?.onRestoreInstanceState(it)
                scrollStates.remove(item.id)
            }
        }
        // Saves the layout manager state under the item id; a null state removes any old entry so
        // a later bind does not restore an outdated position.
        onViewRecycled {
            val state = rvBinding.recyclerViewAwards.layoutManager?.onSaveInstanceState()
            if (state != null) {
                scrollStates[item.id] = state
            } else {
                scrollStates.remove(item.id)
            }
        }
    }
}

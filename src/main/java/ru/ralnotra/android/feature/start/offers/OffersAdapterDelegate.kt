/*
 * Builds the adapter delegate that shows a start-screen offers block and keeps the scroll position
 * of its inner offers list when views are recycled. The creation block runs once per view holder
 * and starts the offers block with the shared scope, image loader, view pool and callbacks. After
 * that, bind hands it each new item and restores any saved layout manager state found under that
 * item's id. Recycling writes the state back into the shared map, keyed by the item's id.
 */
package ru.ralnotra.android.feature.start.offers

import android.os.Parcelable

import androidx.recyclerview.widget.RecyclerView.RecycledViewPool

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

import kotlinx.coroutines.CoroutineScope

import ru.ralnotra.android.common.ui.Filter
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.ThresholdOffersVO
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartViewModel.Block
import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockOffersBinding

fun offersStartAdapterDelegate(
    coroutineScope: CoroutineScope,
    recycledViewPool: RecycledViewPool,
    requestManager: RequestManager,
    scrollStates: MutableMap<Any, Parcelable>,
    onOfferClick: (IOffer) -> Unit,
    onThresholdOffersCardClick: (ThresholdOffersVO) -> Unit,
    onFilterSelect: (Block, Filter, Boolean) -> Unit,
    onMoreClick: (Block) -> Unit,
    onOtherClick: (Block) -> Unit,
    onOfferVisible: (Block, offerId: String, filterId: String?) -> Unit
): AdapterDelegate<List<StartData>> {
    return adapterDelegateViewBinding<StartData.OffersStartData, StartData, FeatureStartBlockOffersBinding>(
        { layoutInflater, root -> FeatureStartBlockOffersBinding.inflate(layoutInflater, root, false) }
    ) {
        // Runs once per created holder rather than on every bind, so the callbacks stay attached
        // as the holder is reused for other items.
        binding.offersBlockView.start(
            coroutineScope = coroutineScope,
            requestManager = requestManager,
            recycledViewPool = recycledViewPool,
            onOfferClick = onOfferClick,
            onThresholdOffersCardClick = onThresholdOffersCardClick,
            onFilterSelect = onFilterSelect,
            onMoreClick = onMoreClick,
            onOtherClick = onOtherClick,
            onOfferVisible = onOfferVisible
        )
        val blockBinding = binding.offersBlockView.binding
        bind {
            binding.offersBlockView.data = item
            val state = scrollStates[item.id]
            // A saved state is used once and then removed, so a later rebind without recycling in
            // between does not jump back to an old position.
            if (state != null) {
                blockBinding.recyclerViewOffers.layoutManager?.onRestoreInstanceState(state)
                scrollStates.remove(item.id)
            }
        }
        onViewRecycled {
            // The layout manager may be null, and the saved state may be null too; either way any
            // older entry for this id is removed instead of kept.
            val savedState = blockBinding.recyclerViewOffers.layoutManager?.onSaveInstanceState()
            if (savedState != null) {
                scrollStates[item.id] = savedState
            } else {
                scrollStates.remove(item.id)
            }
        }
    }
}

/*
 * Builds an adapter delegate for the ordering-products block of the start screen, inflating its
 * binding and wiring the block view's callbacks. Each bind assigns the item and restores any saved
 * horizontal scroll state for its id. Each recycle saves that state back, so the shared
 * scrollStates map carries positions across view holder reuse.
 */
package ru.ralnotra.android.feature.start.catalog

import android.os.Parcelable
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.Filter
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartViewModel
import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockOrderingProductsBinding

fun orderingProductsStartAdapterDelegate(
    coroutineScope: CoroutineScope,
    requestManager: RequestManager,
    scrollStates: MutableMap<Any, Parcelable>,
    onProductClick: (StartViewModel.Block, BoundData<String>, ProductCountVO) -> Unit,
    onAddClick: (ProductCountVO) -> Unit,
    onRemoveClick: (ProductCountVO) -> Unit,
    onFilterSelect: (StartViewModel.Block, Filter, Boolean) -> Unit,
    onMoreClick: (StartViewModel.Block) -> Unit,
    onOtherClick: (StartViewModel.Block) -> Unit,
    onProductVisible: (StartViewModel.Block, String) -> Unit
) = adapterDelegateViewBinding<StartData.OrderingProductsStartData, StartData, FeatureStartBlockOrderingProductsBinding>(
    { layoutInflater, parent ->
        FeatureStartBlockOrderingProductsBinding.inflate(layoutInflater, parent, false)
    },
    { item, _, _ -> item is StartData.OrderingProductsStartData }
) {
    // Runs in the delegate's setup block, so the callbacks are passed once per created view
    // holder, not on every bind.
    binding.root.start(
        coroutineScope,
        requestManager,
        onProductClick,
        onAddClick,
        onRemoveClick,
        onFilterSelect,
        onMoreClick,
        onOtherClick,
        onProductVisible
    )

    bind {
        binding.root.data = item

        // Restore the saved horizontal scroll position once, then forget it
        scrollStates[item.id]?.let {
            binding.root.binding.rvCatalog.layoutManager?.onRestoreInstanceState(it)
            // Dropping the entry after restoring keeps a later rebind, with no recycle in between,
            // from jumping back to a stale position.
            scrollStates.remove(item.id)
        }
    }

    onViewRecycled {
        // When the layout manager is absent or returns no state, the old entry for this id is
        // removed instead of kept.
        binding.root.binding.rvCatalog.layoutManager?.onSaveInstanceState()?.let {
            // Keyed by item id, so blocks with equal ids share one saved position.
            scrollStates[item.id] = it
        } ?: scrollStates.remove(item.id)
    }
}

/*
 * Builds the list delegate for one prize category row: a title, a subtitle and a horizontal nested
 * RecyclerView whose sticker items go through their own async diffing adapter. Every row shares
 * one recycled view pool and one map of saved scroll states keyed by category id. A row saves its
 * layout manager state when recycled and restores it on the next bind for that id. Before the row
 * leaves the window, it scrolls by the snap listener's remaining distance.
 */
package ru.ralnotra.android.feature.monopoly.prize_list

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.widget.StartSnapOnScrollListener
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyPrizesItemCategoryBinding
import ru.ralnotra.android.feature.monopoly.shared.StickerVO
import ru.ralnotra.android.feature.monopoly.shared.stickerAdapterDelegate

fun prizeCategoryAdapterDelegate(
    requestManager: RequestManager,
    recycledViewPool: RecyclerView.RecycledViewPool,
    scrollStates: MutableMap<String, Parcelable>,
    prizeClickListener: (String) -> Unit
): AdapterDelegate<List<PrizeCategoryVO>> = adapterDelegateViewBinding<PrizeCategoryVO, PrizeCategoryVO, FeatureMonopolyPrizesItemCategoryBinding>(
    {layoutInflater, parent ->
        FeatureMonopolyPrizesItemCategoryBinding.inflate(layoutInflater, parent, false)
    },
    {item, _, _ -> item is PrizeCategoryVO}
) {
    val listener = StartSnapOnScrollListener()
    val adapter = AsyncListDifferDelegationAdapter<StickerVO>(
        ListItemDiffUtilCallback(),
        stickerAdapterDelegate<StickerVO>(requestManager) {
            // A sticker click reports only the sticker id to the caller.
            prizeClickListener(it.id)
        } as AdapterDelegate<List<StickerVO>>
    )
    binding.recyclerView.isNestedScrollingEnabled = false
    // Sharing the pool lets sticker views recycled in one category row be reused by another.
    binding.recyclerView.setRecycledViewPool(recycledViewPool)
    binding.recyclerView.adapter = adapter

    binding.recyclerView.addOnScrollListener(
        listener
    )

    // Keep the horizontal scroll position of the category so it can be restored on rebind
    onViewRecycled {
        // The state is stored only when both the layout manager and its saved state are non-null;
        // otherwise any stale entry for this id is removed.
        binding.recyclerView
            .layoutManager?.onSaveInstanceState()?.let {parcelable ->
                scrollStates[item.id] = parcelable
            } ?: scrollStates.remove(item.id)
    }

    onViewDetachedFromWindow {
        binding.recyclerView.layoutManager?.let {
            // The distance comes back as an x and y pair; a zero pair means the row already rests
            // on its snap position, so no scroll is issued.
            val distance = listener.calculateDistanceToFinalSnap(it)
            if (distance[0] != 0 || distance[1] != 0) binding.recyclerView.scrollBy(distance[0], distance[1])
        }
    }

    bind {
        binding.tvTitle.text = item.title
        binding.tvSubtitle.text = item.subtitle
        adapter.setItems(item.prizes)
        // Removing the entry after restoring means an old position is applied once, not on every
        // later bind.
        scrollStates[item.id]?.let { parcelable ->
            binding.recyclerView.layoutManager?.onRestoreInstanceState(parcelable)
            scrollStates.remove(item.id)
        }

    }
}

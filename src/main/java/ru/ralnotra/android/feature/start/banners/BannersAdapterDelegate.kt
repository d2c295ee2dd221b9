/*
 * Builds the list-adapter delegate that shows the start screen's banners block as one item. The
 * creation block starts the block view once for each view holder, handing it the coroutine scope,
 * Glide request manager and both callbacks. Each bind then sets the item and restores that item's
 * saved horizontal scroll position. On recycle the position is saved again. The caller owns
 * scrollStates, keyed by item id, so saved positions outlive individual view holders.
 */
package ru.ralnotra.android.feature.start.banners

import android.os.Parcelable
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.feature.banners.BannerVO
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartViewModel
import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockBannersBinding

fun bannerStartAdapterDelegate(
    coroutineScope: CoroutineScope,
    requestManager: RequestManager,
    scrollStates: MutableMap<Any, Parcelable>,
    onBannerClicked: (BannerVO) -> Unit,
    onBannerVisible: (StartViewModel.Block, String) -> Unit
): AdapterDelegate<List<StartData>> {
    return adapterDelegateViewBinding<StartData.BannersStartData, StartData, FeatureStartBlockBannersBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureStartBlockBannersBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // Runs in the creation block, not in bind, so it happens once per view holder however
        // often items are rebound.
        binding.bannersBlockView.start(
            coroutineScope,
            requestManager,
            onBannerClicked,
            onBannerVisible
        )
        val blockBinding = binding.bannersBlockView.binding
        bind {
            binding.bannersBlockView.data = item
            // Restore the banner list position saved when this view was recycled
            scrollStates[item.id]?.let { state ->
                blockBinding.recyclerViewBanners.layoutManager?.onRestoreInstanceState(state)
                // The entry is dropped once restored, so a later bind without a recycle in between
                // does not jump back to an old position.
                scrollStates.remove(item.id)
            }
        }
        onViewRecycled {
            // Remember the banner list position so it survives recycling
            val state = blockBinding.recyclerViewBanners.layoutManager?.onSaveInstanceState()
            if (state != null) {
                scrollStates[item.id] = state
            } else {
                // A null state clears any stale entry rather than leaving an older position to be
                // restored.
                scrollStates.remove(item.id)
            }
        }
    }
}

/*
 * Builds the list delegate for a block that holds a horizontal banner carousel. The public inline
 * factory forwards to two @PublishedApi helpers: one inflates the block layout, and the other sets
 * up the holder. Each holder is given its own nested BannersAdapter and BannersScrollHelper, which
 * are created once and reused across binds.
 */
package ru.ralnotra.android.feature.banners

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.feature.banners.databinding.FeatureBannersHorizontalBlockItemBinding

inline fun <reified I : BannersHorizontalBlockItem> bannersHorizontalBlockAdapterDelegate(
    coroutineScope: CoroutineScope,
    requestManager: RequestManager,
    noinline onBannerClicked: (BannerVO) -> Unit,
    noinline onBannerAttached: (BannerVO) -> Unit
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<I, ListItem, FeatureBannersHorizontalBlockItemBinding>(
    ::bannersHorizontalInflateBlock,
    block = bannersHorizontalInitBlock(coroutineScope, requestManager, onBannerClicked, onBannerAttached)
)

@PublishedApi
internal fun bannersHorizontalInflateBlock(layoutInflater: LayoutInflater, parent: ViewGroup) =
    FeatureBannersHorizontalBlockItemBinding.inflate(layoutInflater, parent, false)

/**
 * Creating the adapter and the snap helper here, outside bind, means they are attached once per
 * holder rather than once per item.
 */
@PublishedApi
internal fun <I : BannersHorizontalBlockItem> bannersHorizontalInitBlock(
    coroutineScope: CoroutineScope,
    requestManager: RequestManager,
    onBannerClicked: (BannerVO) -> Unit,
    onBannerAttached: (BannerVO) -> Unit
): AdapterDelegateViewBindingViewHolder<I, FeatureBannersHorizontalBlockItemBinding>.() -> Unit = {
    val adapter = BannersAdapter(requestManager, onBannerClicked)
    binding.rvBanners.setHasFixedSize(true)
    binding.rvBanners.adapter = adapter
    val snapHelper = BannersScrollHelper(coroutineScope, false)
    snapHelper.attachToRecyclerView(binding.rvBanners)
    bind {
        adapter.setItems(item.banners)
        // Every bind reports all of the block's banners again, so rebinding the same block fires
        // the callback for each banner a second time.
        item.banners.forEach { banner ->
            onBannerAttached(banner)
        }
    }
}

/*
 * Builds the adapter delegate that shows the start screen's delivery block, one view binding per
 * holder. When a holder is created, the block view is started with the shared scope, image loader
 * and banner callbacks, and the delivery view's clicks go to onDeliveryClick. The item is pushed
 * to the view on attach. Banner scroll positions live in scrollStates under the item id: they are
 * saved on recycle and restored once on the next bind.
 */
package ru.ralnotra.android.feature.start.delivery

import android.os.Parcelable
import android.view.View
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.feature.banners.BannerVO
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartViewModel
import ru.ralnotra.android.feature.start.databinding.FeatureStartBlockDeliveryBinding
import ru.ralnotra.android.feature.start.databinding.FeatureStartViewDeliveryBinding

fun deliveryStartAdapterDelegate(
    coroutineScope: CoroutineScope,
    requestManager: RequestManager,
    scrollStates: MutableMap<Any, Parcelable>,
    onBannerClicked: (BannerVO) -> Unit,
    onDeliveryClick: () -> Unit,
    onBannerVisible: (StartViewModel.Block, id: String) -> Unit
): AdapterDelegate<List<StartData>> = adapterDelegateViewBinding<StartData.DeliveryStartData, StartData, FeatureStartBlockDeliveryBinding>(
    viewBinding = { inflater, parent -> FeatureStartBlockDeliveryBinding.inflate(inflater, parent, false) },
    block = {
        binding.deliveryBlockView.start(
            coroutineScope = coroutineScope,
            requestManager = requestManager,
            onBannerClicked = onBannerClicked,
            onBannerVisible = onBannerVisible
        )
        val blockBinding: FeatureStartViewDeliveryBinding = binding.deliveryBlockView.binding
        blockBinding.deliveryView.onDeliveryClick = View.OnClickListener { onDeliveryClick() }
        // Restore the banner list's saved scroll position once, then forget it.
        bind {
            val state = scrollStates[item.id]
            if (state != null) {
                blockBinding.recyclerViewDeliveryBanners.layoutManager?.onRestoreInstanceState(state)
                scrollStates.remove(item.id)
            }
        }
        onViewAttachedToWindow {
            // This runs on every attach of the holder, so the block is handed its current item
            // each time, even without a new bind.
            binding.deliveryBlockView.data = item
        }
        onViewRecycled {
            // This runs while item still refers to the recycled row, so the snapshot is stored
            // under that row's id.
            val state = blockBinding.recyclerViewDeliveryBanners.layoutManager?.onSaveInstanceState()
            if (state != null) {
                scrollStates[item.id] = state
            } else {
                // With no layout manager there is nothing to save, so an older entry for this id
                // is dropped instead of being restored later.
                scrollStates.remove(item.id)
            }
        }
    }
)

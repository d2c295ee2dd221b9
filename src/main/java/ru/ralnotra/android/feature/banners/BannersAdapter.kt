/*
 * Shows banners as image cards in a RecyclerView. BannersAdapter wraps a single view-binding
 * delegate, which sizes each image by the banner's ratio, loads it from a URL with Glide or from a
 * bundled resource, and passes clicks back with the bound banner.
 */
package ru.ralnotra.android.feature.banners

import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.banners.databinding.FeatureBannersItemBannerBinding

/**
 * Clicks are passed on as the holder's current item, so the callback receives whichever banner is
 * bound when the tap happens.
 */
class BannersAdapter(
    requestManager: RequestManager,
    onBannerClick: (BannerVO) -> Unit
) : ListDelegationAdapter<List<BannerVO>>(
    bannerAdapterDelegate(requestManager) { holder -> onBannerClick(holder.item) }
)

private fun bannerAdapterDelegate(
    requestManager: RequestManager,
    onViewHolderClicked: (AdapterDelegateViewBindingViewHolder<BannerVO, *>) -> Unit
): AdapterDelegate<List<BannerVO>> = adapterDelegateViewBinding<BannerVO, BannerVO, FeatureBannersItemBannerBinding>(
    { layoutInflater, parent -> FeatureBannersItemBannerBinding.inflate(layoutInflater, parent, false) }
) {
    val monopolyBannerId = "35ceb0a6-4937-43f1-8928-6673401d8f68"
    // The listener is set once when the holder is created, but it reads the holder at click time,
    // so it stays correct after rebinding.
    itemView.setOnClickListener { onViewHolderClicked(this) }
    bind {
        val params = binding.ivImage.layoutParams as ConstraintLayout.LayoutParams
        // The ConstraintLayout ratio is width to height, so a factor that prints as 3 gives "3:1",
        // an image three times as wide as it is tall.
        params.dimensionRatio = item.size.dimensionRatioFactor.toString() + ":1"
        binding.ivImage.layoutParams = params
        // Cancelling the pending Glide request and clearing the bitmap stop a recycled view from
        // showing, or later receiving, the previous banner's image.
        requestManager.clear(binding.ivImage)
        binding.ivImage.setImageBitmap(null)
        val image = item.image
        if (item.id == monopolyBannerId) {
            // This banner uses its own image link, falling back to the bundled resource
            if (!item.monopolyImageLink.isNullOrEmpty()) {
                // If the link fails to load, the bundled resource is shown instead.
                requestManager
                    .load(item.monopolyImageLink)
                    .error(item.imageRes)
                    .into(binding.ivImage)
            } else {
                item.imageRes?.let { binding.ivImage.setImageResource(it) }
            }
        } else {
            if (image != null) {
                // The URL is chosen from the screen metrics; when none is returned, nothing loads
                // and the view stays blank after the reset.
                val size = image.selectUrl(context.resources.displayMetrics)
                if (size != null) {
                    requestManager
                        .load(size)
                        .into(binding.ivImage)
                }
            } else {
                item.imageRes?.let { binding.ivImage.setImageResource(it) }
            }
        }
        // Stores the banner id on the root view so code holding only the view can read it.
        binding.root.setTag(R.id.tag_banner_id, item.id)
    }
}

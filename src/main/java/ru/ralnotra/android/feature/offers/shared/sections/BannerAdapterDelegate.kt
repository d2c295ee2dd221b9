/*
 * Builds an adapter delegate that shows BannerBigfestSectionVO entries of an ISection list as a
 * banner with a title and an image. It reports each bind and each click through the given
 * callbacks and loads the image with the supplied Glide request manager.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.offers.shared.R
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOrderingOffersBannerBinding

public fun bannerAdapterDelegate(
    onBannerClicked: (BannerBigfestSectionVO) -> Unit,
    onBannerAttached: (BannerBigfestSectionVO) -> Unit,
    requestManager: RequestManager
): AdapterDelegate<List<ISection>> =
    adapterDelegateViewBinding<BannerBigfestSectionVO, ISection, FeatureOrderingOffersBannerBinding>(
        { inflater: LayoutInflater, viewGroup: ViewGroup ->
            FeatureOrderingOffersBannerBinding.inflate(inflater, viewGroup, false)
        }
    ) {
        bind {
            // This runs on every bind, not once per banner, so it fires again each time the row is
            // rebound.
            onBannerAttached(item)
            with(binding) {
                root.setOnClickListener {
                    onBannerClicked(item)
                }
                tvTitle.text = item.text
                // If the load fails, the bundled banner drawable is shown instead.
                requestManager
                    .load(item.imageLink)
                    .error(R.drawable.bigfest_banner_image)
                    .into(ivImage)
            }
        }
    }

/*
 * Builds an adapter delegate for OfferVO items: once per holder it runs the view initializer and
 * sets the click listener and Glide request manager, then each bind shows the offer and passes its
 * image URL to an optional hook.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import android.view.View
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersViewOfferBinding

fun offerAdapterDelegate(
    requestManager: RequestManager,
    onOfferClicked: ((IOffer) -> Unit)?,
    viewInitializer: (FeatureOffersViewOfferBinding) -> Unit = {},
    onBindImageWithUrl: ((View, String) -> Unit)? = null,
    onUnbindImageWithUrl: (() -> Unit)? = null
) = adapterDelegateViewBinding<OfferVO, IOffer, FeatureOffersViewOfferBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOffersViewOfferBinding.inflate(layoutInflater, parent, false)
    },
    block = {
        viewInitializer(binding)
        onOfferClicked?.let {
            itemView.setOnClickListener { onOfferClicked(item) }
        }
        binding.offerView.requestManager = requestManager
        bind {
            binding.offerView.setOffer(item)
            // The URL is chosen using the screen's display metrics; if there is no image or no
            // URL, the bind hook is skipped.
            val url = item.image?.selectUrl(context.resources.displayMetrics)
            if (url != null) {
                onBindImageWithUrl?.invoke(binding.offerView.imageView, url)
            }
        }
        onViewDetachedFromWindow {
            // Called without arguments, so the hook alone must know which image load to release.
            onUnbindImageWithUrl?.invoke()
        }
    }
)

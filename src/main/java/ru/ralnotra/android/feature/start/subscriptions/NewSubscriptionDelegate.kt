package ru.ralnotra.android.feature.start.subscriptions

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.subscription.SubscriptionCardInfo
import ru.ralnotra.android.feature.start.databinding.FeatureStartItemSubscriptionAvailableBinding

/**
 * Builds the list delegate for the subscriptions on offer. A tap passes whether the card's image
 * has loaded, so the screen it opens can take the card over.
 */
fun getNewSubscriptionDelegate(
    clickCallback: (SubscriptionCardInfo, Boolean) -> Unit,
    requestManager: RequestManager
): AdapterDelegate<List<SubscriptionCardInfo>> = adapterDelegateViewBinding<
    SubscriptionCardInfo,
    SubscriptionCardInfo,
    FeatureStartItemSubscriptionAvailableBinding>({ layoutInflater, root ->
    FeatureStartItemSubscriptionAvailableBinding.inflate(layoutInflater, root, false)
}) {
    itemView.setOnClickListener { clickCallback(item, binding.ivSubscriptionImage.drawable != null) }
    bind {
        // Cleared first so a recycled card does not show the previous image while loading.
        requestManager.clear(binding.ivSubscriptionImage)
        binding.ivSubscriptionImage.setImageDrawable(null)
        item.image.selectUrl(context)?.let { requestManager.load(it).into(binding.ivSubscriptionImage) }
    }
}

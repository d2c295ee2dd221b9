/*
 * Binds the image row of an active subscription: each bind first empties the ImageView, then
 * either starts a Glide load of the URL that selectUrl picks from the display metrics, with a
 * placeholder, or shows the placeholder directly.
 */
package ru.ralnotra.android.feature.subscription.active

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDetailImageBinding

internal class ImageItemBindBlock(
        private val holder: AdapterDelegateViewBindingViewHolder<ActiveSubscriptionImage, FeatureSubscriptionItemDetailImageBinding>,
        private val requestManager: RequestManager
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {
        // Emptying the view first stops a recycled holder from briefly showing the previous row's
        // picture.
        holder.binding.ivSubscriptionImage.setImageDrawable(null)

        val image = holder.item.image?.selectUrl(holder.context.resources.displayMetrics)
        if (image.isNullOrBlank().not()) {
            requestManager
                    .load(image)
                    .placeholder(ru.ralnotra.android.feature.subscription.shared.R.drawable.feature_subscription_placeholder_cup)
                    .into(holder.binding.ivSubscriptionImage)

        } else {
            // Cancels any Glide request still pending for this view, so a late result cannot
            // overwrite the placeholder set next.
            requestManager.clear(holder.binding.ivSubscriptionImage)
            holder.binding.ivSubscriptionImage.setImageResource(ru.ralnotra.android.feature.subscription.shared.R.drawable.feature_subscription_placeholder_cup)
        }
    }
}

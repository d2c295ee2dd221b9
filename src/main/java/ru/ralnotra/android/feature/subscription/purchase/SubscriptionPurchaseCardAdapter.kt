/*
 * Builds the AdapterDelegates4 delegates that draw each kind of IDetail row on the subscription
 * purchase card: a header, the selected option's image, title and pricing, generic detail rows,
 * and an error row with a retry action. Each factory pairs a view-binding inflater with a bind
 * block that the adapter runs every time a row of the matching item type is shown. Because holders
 * are recycled, each bind block must reset every view it touches. The image delegates use the
 * RequestManager handed in by the caller for their loads.
 */
package ru.ralnotra.android.feature.subscription.purchase

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.getWithoutTrailingZeros
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDetailBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDetailHeaderBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemErrorBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemImageBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemOptionPricingBinding
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemOptionsTitleBinding
import ru.ralnotra.android.feature.subscription.shared.setTextColorBenefit
import ru.ralnotra.android.common.ui.R as CommonUiR
import ru.ralnotra.android.feature.subscription.shared.R as SharedR

fun headerItemAdapterDelegate():
        AdapterDelegate<List<IDetail>> =
    adapterDelegateViewBinding<SubscriptionItemHeader, IDetail, FeatureSubscriptionItemDetailHeaderBinding>(
        { inflater: LayoutInflater, parent: ViewGroup ->
            FeatureSubscriptionItemDetailHeaderBinding.inflate(
                inflater,
                parent,
                false
            )
        }
    ) {
        bind {
            binding.tvHeader.text = getString(item.textRes)
        }
    }

fun subscriptionImageAdapterDelegate(
    requestManager: RequestManager
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<SubscriptionImage, IDetail, FeatureSubscriptionItemImageBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        FeatureSubscriptionItemImageBinding.inflate(
            inflater,
            parent,
            false
        )
    }
) {
    bind {
        // Clearing the drawable first stops a recycled holder from briefly showing the previous
        // option's image while the new load starts.
        binding.subscriptionImage.setImageDrawable(null)
        val urlImage =
            item.selectedOption.imagesLargeAndroid?.selectUrl(this.context.resources.displayMetrics)
        // A null or blank URL takes the else branch, so the placeholder cup is shown instead of a
        // failed load.
        if (urlImage != null && urlImage.isNotBlank()) {
            requestManager
                .load(urlImage)
                .placeholder(SharedR.drawable.feature_subscription_placeholder_cup)
                .into(binding.subscriptionImage)
        } else {
            // Cancels any pending Glide request on this view, so a late result from an earlier
            // bind cannot replace the placeholder.
            requestManager.clear(binding.subscriptionImage)
            binding.subscriptionImage
                .setImageResource(SharedR.drawable.feature_subscription_placeholder_cup)
        }
    }
}

fun optionsTitleAdapterDelegate(): AdapterDelegate<List<IDetail>> =
    adapterDelegateViewBinding<SubscriptionOptionsTitle, IDetail, FeatureSubscriptionItemOptionsTitleBinding>(
        { inflater: LayoutInflater, parent: ViewGroup ->
            FeatureSubscriptionItemOptionsTitleBinding.inflate(
                inflater,
                parent,
                false
            )
        }
    ) {
        bind {
            binding.tvTitle.text = item.selectedOption.title
        }
    }

fun optionPricingAdapterDelegate():
        AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<SubscriptionOptionPricing, IDetail, FeatureSubscriptionItemOptionPricingBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        FeatureSubscriptionItemOptionPricingBinding.inflate(
            inflater,
            parent,
            false
        )
    }
) {
    bind {
        binding.tvPriceLabel.text = item.selectedOption.benefit
        binding.tvPriceLabel.setTextColorBenefit()
        binding.tvLabel.text = item.selectedOption.label
        // The price goes through getWithoutTrailingZeros before it is inserted into the
        // common_ui_price_rub format string.
        binding.tvPrice.text = context.resources.getString(
            CommonUiR.string.common_ui_price_rub,
            item.selectedOption.price.getWithoutTrailingZeros()
        )
    }
}

fun itemAdapterDelegate(
    requestManager: RequestManager
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<SubscriptionItem, IDetail, FeatureSubscriptionItemDetailBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        FeatureSubscriptionItemDetailBinding.inflate(inflater, parent, false)
    }
) {
    // This runs once when the holder is created, not on every bind, so every row of this type
    // carries the divided tag set to true.
    itemView.setTag(CommonUiR.id.divided, true)

    bind {
        val image = item.image
        val imageResId = item.imageResId

        // A recycled holder may still have a load running from its previous item, so it is
        // cancelled before the view is reused.
        requestManager.clear(binding.ivImage)
        binding.ivImage.setImageDrawable(null)
        // The image view is hidden only when both sources are null. When both are set, the remote
        // image wins and imageResId is ignored.
        binding.ivImage.isVisible = image != null || imageResId != null
        if (image != null) {
            requestManager
                .load(image.selectUrl(context.resources.displayMetrics))
                .into(binding.ivImage)
        } else if (imageResId != null) {
            binding.ivImage.setImageResource(imageResId)
        }
        val string = item.text
        val resourceString = item.resourceString

        // The text is reset first, so a row with neither text nor resourceString shows empty
        // instead of stale text. Plain text takes precedence over the resource string.
        binding.tvInfo.text = null
        if (string != null) {
            binding.tvInfo.text = string
        } else if (resourceString != null) {
            binding.tvInfo.text = resourceString.getString(resources = context.resources)
        }
    }
}

fun failureAdapterDelegate(
    onRetryClick: () -> Unit
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<SubscriptionError, IDetail, FeatureSubscriptionItemErrorBinding>(
    { inflater: LayoutInflater, parent: ViewGroup ->
        FeatureSubscriptionItemErrorBinding.inflate(
            inflater,
            parent,
            false
        )
    }
) {
    bind {
        binding.errorView.failure = item.failure
        // The failure is passed on as is and also converted into the message that the error view
        // displays.
        binding.errorView.errorMessage = item.failure.toErrorMessage()
        // A new listener is set on each bind. It forwards clicks to the onRetryClick given to the
        // factory.
        binding.errorView.onRetryClickListener = View.OnClickListener { onRetryClick() }
    }
}

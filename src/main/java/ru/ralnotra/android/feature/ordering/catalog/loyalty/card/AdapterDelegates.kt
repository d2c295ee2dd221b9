/*
 * Builds the RecyclerView adapter delegates that draw each kind of LoyaltyOrderingCardItem, one
 * delegate per item subtype, each inflating its own view binding. A delegate's outer block runs
 * once when a view holder is created, while its bind block runs each time an item is bound to that
 * holder. Clicks and image loading are passed back through the lambdas given by the caller. Every
 * delegate sets the UiR.id.divided tag on its root view to true.
 */
package ru.ralnotra.android.feature.ordering.catalog.loyalty.card

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.common.getSizeAndEnergyString
import ru.ralnotra.android.feature.ordering.databinding.FeatureLoyaltyFragmentBonusesHintBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingLoyaltyItemAdditionalPaymentBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingLoyaltyItemRulesBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemDescriptionBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemHeaderBinding
import ru.ralnotra.android.common.ui.R as UiR

fun headerDelegate(
    infoClickListener: (Long) -> Unit,
    onBindImageWithUrl: ((imageView: View, url: String) -> Unit)? = null,
    onUnbindImage: (() -> Unit)? = null
) = adapterDelegateViewBinding<LoyaltyOrderingCardItem.HeaderItem, LoyaltyOrderingCardItem, FeatureOrderingProductItemHeaderBinding>(
    { layoutInflater, root -> FeatureOrderingProductItemHeaderBinding.inflate(layoutInflater, root, false) }
) {
    // Hidden once per holder; bind never shows it again, so recycled rows stay hidden too.
    binding.tvSettings.visibility = View.GONE
    // The listener is set at creation but reads item only when clicked, so it reports the product
    // currently bound to this holder.
    binding.tvWeightAndEnergy.setOnClickListener {
        infoClickListener(item.product.productId)
    }

    itemView.setTag(UiR.id.divided, true)

    bind {
        // The callback runs only when the product has an image and selectUrl returns a URL for the
        // screen's display metrics; otherwise the loader is not called.
        item.product.image?.selectUrl(context.resources.displayMetrics)?.also {
            onBindImageWithUrl?.invoke(binding.productImage, it)
        }

        binding.productImage.image = item.product.image
        binding.tvProductName.text = item.product.title
        binding.tvWeightAndEnergy.text = item.product.getSizeAndEnergyString(context.resources)
    }

    // Runs when the row leaves the window so the caller can stop image loading; it gets no view or
    // URL.
    onViewDetachedFromWindow {
        onUnbindImage?.invoke()
    }
}

fun descriptionDelegate() = adapterDelegateViewBinding<LoyaltyOrderingCardItem.DescriptionItem, LoyaltyOrderingCardItem, FeatureOrderingProductItemDescriptionBinding>(
    { layoutInflater, root -> FeatureOrderingProductItemDescriptionBinding.inflate(layoutInflater, root, false) }
) {
    itemView.setTag(UiR.id.divided, true)

    bind {
        binding.tvDescription.text = item.text
    }
}

fun rulesDelegate(
    rulesClickListener: () -> Unit,
) = adapterDelegateViewBinding<LoyaltyOrderingCardItem.RulesItem, LoyaltyOrderingCardItem, FeatureOrderingLoyaltyItemRulesBinding>(
    { layoutInflater, root -> FeatureOrderingLoyaltyItemRulesBinding.inflate(layoutInflater, root, false) }
) {
    itemView.setTag(UiR.id.divided, true)

    binding.root.setOnClickListener {
        rulesClickListener()
    }
}

fun additionalPaymentDelegate() = adapterDelegateViewBinding<LoyaltyOrderingCardItem.AdditionalPaymentItem, LoyaltyOrderingCardItem, FeatureOrderingLoyaltyItemAdditionalPaymentBinding>(
    { layoutInflater, root -> FeatureOrderingLoyaltyItemAdditionalPaymentBinding.inflate(layoutInflater, root, false) }
) {
    itemView.setTag(UiR.id.divided, true)

    bind {
        // A null text becomes an empty string, so a recycled row does not keep the previous row's
        // text.
        binding.tvAdditionalPayment.text = item.text?.getString(context.resources).orEmpty()
    }
}

fun hintBonusesDelegate(
    onClickToMenu: () -> Unit
) = adapterDelegateViewBinding<LoyaltyOrderingCardItem.BonusesHintItem, LoyaltyOrderingCardItem, FeatureLoyaltyFragmentBonusesHintBinding>(
    { layoutInflater, root -> FeatureLoyaltyFragmentBonusesHintBinding.inflate(layoutInflater, root, false) }
) {
    itemView.setTag(UiR.id.divided, true)

    bind {
        binding.tvDetails.text = context.getString(R.string.feature_loyalty_make_an_offer_to_get_bonuses_new)

        // Set again on every bind; it does not read item, so each rebind installs an equivalent
        // listener.
        binding.buttonToMenu.setOnClickListener {
            onClickToMenu()
        }
    }
}

/*
 * Builds a RecyclerView adapter delegate that shows each ReplaceableChoice as a choice card. The
 * replace label and the click listeners are set once when the view holder is created. The
 * listeners read the holder's current item when they fire, so they still match after the view is
 * rebound. The bind block then fills in the image, title, info icon and price line from the item.
 * The price line shows the extra charge for available items with a positive additional price. It
 * is hidden for other available items and shows a red not-available message for unavailable items.
 */
package ru.ralnotra.android.feature.ordering.cart.unavailable.replace

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.getWithoutTrailingZeros
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemChoiceCardBinding
import unnamed.ReplaceableChoice

fun replaceableChoiceAdapterDelegate(
    requestManager: RequestManager,
    onClick: (ReplaceableChoice) -> Unit,
    onInfoClick: (ReplaceableChoice) -> Unit
): AdapterDelegate<List<ReplaceableChoice>> = adapterDelegateViewBinding<ReplaceableChoice, ReplaceableChoice, FeatureOrderingProductItemChoiceCardBinding>(
    { layoutInflater, parent ->
        FeatureOrderingProductItemChoiceCardBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    },
    { item, _, _ -> item is ReplaceableChoice }
) {
    with(binding) {
        tvSelectProduct.setText(R.string.feature_ordering_cart_unavailable_action_replace)
        tvSelectProduct.isVisible = true

        root.setOnClickListener { onClick(item) }
        ivProductInfo.setOnClickListener { onInfoClick(item) }
    }

    bind {
        // The image URL is chosen for the screen's display metrics. A null image, null URL or
        // empty URL skips loading and shows the placeholder drawable instead.
        item.productImage?.selectUrl(binding.ivSelectedProduct.resources.displayMetrics)
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                // Clears the previous picture so that a recycled view does not show another item's
                // image while the new one loads.
                binding.ivSelectedProduct.setImageResource(0)
                requestManager
                    .load(it)
                    .placeholder(R.drawable.feature_ordering_offer_placeholder)
                    .into(binding.ivSelectedProduct)
            } ?: binding.ivSelectedProduct.setImageResource(R.drawable.feature_ordering_offer_placeholder)

        binding.tvSelectedProductTitle.setText(item.productTitle)
        binding.ivProductInfo.isVisible = item.productHasDescription


        // Each branch sets the price line's visibility explicitly, because a recycled view keeps
        // the state left by an earlier item.
        if (item.isAvailable) {
            // Only a positive charge is shown: 0 hides the line, while 50.0 shows it as text
            // formatted by getWithoutTrailingZeros.
            if (item.additionalPrice > 0) {
                binding.tvAdditionalPrice.isVisible = true
                binding.tvAdditionalPrice.text =
                    context.getString(
                        R.string.feature_ordering_product_additional_price,
                        item.additionalPrice.getWithoutTrailingZeros()
                    )
            } else {
                binding.tvAdditionalPrice.isVisible = false
            }
        } else {
            binding.tvAdditionalPrice.isVisible = true
            binding.tvAdditionalPrice.text =
                SpannableString(
                    context
                        .resources
                        .getString(R.string.feature_ordering_cart_product_not_available)
                ).apply {
                    // The span runs from 0 to length, so the whole message is red.
                    setSpan(ForegroundColorSpan(Color.RED), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
        }

    }
}

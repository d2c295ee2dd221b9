/*
 * Builds a list-adapter delegate that shows cart order progress toward gift thresholds: a title,
 * an optional selected product with a change link, a bar marked at each threshold price, and a
 * gift icon tinted once the estimated total reaches the lowest threshold. Clicks are wired once
 * per holder; the rest is refreshed on each bind.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartItemThresholdsBinding

/**
 * Прогресс суммы заказа до порогов подарочных предложений в корзине
 */
fun offersThresholdsProgressItemDelegate(
    onClickListener: () -> Unit
): AdapterDelegate<List<IItem>> =
    adapterDelegateViewBinding<OffersThresholdsProgressItem, IItem, FeatureOrderingCartItemThresholdsBinding>(
        { layoutInflater, parent -> FeatureOrderingCartItemThresholdsBinding.inflate(layoutInflater, parent, false) }
    ) {
        binding.root.setTag(ru.ralnotra.android.common.ui.R.id.divided, true)
        // Attached once at creation, so the lambda must not depend on the bound item.
        binding.vClickableRegion.setOnClickListener { onClickListener() }

        bind {
            val resources = context.resources
            with(binding) {
                tvTitle.text = item.stateTitle.getString(resources)

                tvProductSelectedDescription.text = item.selectedProductTitle?.getString(resources)
                tvProductSelectedDescription.isVisible = tvProductSelectedDescription.length() != 0

                pbThresholds.setGoals(item.thresholdsPrices)
                pbThresholds.progress = item.totalPriceEstimated

                // This block sets the final visibility: with a title, the change link follows
                // productChangeAvailable; with null, both views are hidden.
                item.selectedProductTitle?.getString(resources)?.let {
                    tvProductSelectedDescription.text = it
                    tvProductSelectedDescription.visibility = View.VISIBLE
                    @Suppress("UnnecessaryParentheses")
                    tvChangeProduct.isVisible = (item.productChangeAvailable)
                } ?: run {
                    tvProductSelectedDescription.visibility = View.GONE
                    tvChangeProduct.isVisible = false
                }

                // With no thresholds the minimum falls back to Int.MAX_VALUE, so the icon stays
                // untinted; thresholds 1500 and 3000 with total 1600 tint it.
                val giftMinValue = item.thresholdsPrices.minOrNull() ?: Int.MAX_VALUE
                if (item.totalPriceEstimated >= giftMinValue) {
                    ivGiftIcon.imageTintList =
                        ColorStateList.valueOf(context.fetchColorAttribute(android.R.attr.colorAccent))
                } else {
                    // Clearing is needed because a recycled view could keep an earlier item's
                    // accent.
                    ivGiftIcon.imageTintList = null
                }
            }
        }
    }

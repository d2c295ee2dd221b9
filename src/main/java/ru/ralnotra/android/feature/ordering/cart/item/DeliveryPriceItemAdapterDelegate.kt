/*
 * Builds the RecyclerView delegate that renders the cart's delivery price row from a
 * DeliveryPriceItem in a list of IItem. Setup that is the same for every row, such as the info
 * click handler and the hidden texts of the thresholds layout, runs once when the holder is
 * created. The bind block then fills the partner, price and thresholds views from the current
 * item. The logo is cleared and the thresholds block hidden when their data is missing, so a
 * recycled holder does not keep an earlier item's state.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.toPriceString
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartItemDeliveryPriceBinding

/**
 * onInfoClick is called each time the clickable region of the thresholds layout is tapped.
 */
fun deliveryPriceAdapterDelegate(
    onInfoClick: () -> Unit
): AdapterDelegate<List<IItem>> =
    adapterDelegateViewBinding<DeliveryPriceItem, IItem, FeatureOrderingCartItemDeliveryPriceBinding>(
        { layoutInflater, parent ->
            FeatureOrderingCartItemDeliveryPriceBinding.inflate(layoutInflater, parent, false)
        }
    ) {

        // Tags the row view with true under the divided id, once per holder rather than on each
        // bind.
        itemView.setTag(ru.ralnotra.android.common.ui.R.id.divided, true)

        binding.layoutThresholds.vClickableRegion.setOnClickListener { onInfoClick() }
        // These thresholds layout texts are hidden for every delivery row and never shown again in
        // bind.
        binding.layoutThresholds.tvProductSelectedDescription.isVisible = false
        binding.layoutThresholds.tvChangeProduct.isVisible = false
        binding.layoutThresholds.pbThresholds.goalsSafeMode = true

        bind { _ ->
            val resources = context.resources

            binding.tvPartnerTitle.text = item.title.getString(resources)
            binding.tvPartnerDetails.text = resources.getString(
                R.string.feature_ordering_cart_delivery_time_minutes,
                item.deliveryTime
            )
            // A null logo clears the image so a recycled row does not keep the previous partner's
            // logo.
            item.logo?.let { binding.ivPartnerLogo.setImageResource(it) }
                ?: binding.ivPartnerLogo.setImageDrawable(null)
            binding.tvDeliveryPrice.text =
                item.price.toPriceString(resources)
            // Fallback title only; both branches below replace it whenever extraDeliveryPrice is
            // present.
            binding.layoutThresholds.tvTitle.text = item.price.toString()
            binding.layoutThresholds.tvThresholdsDescription.text =
                resources.getString(R.string.feature_ordering_cart_thresholds_delivery_description)
            val extraDeliveryPrice = item.extraDeliveryPrice
            if (extraDeliveryPrice != null) {
                // When goals are null, flTresholds is hidden so a recycled view does not keep its
                // previous state.
                binding.layoutThresholds.flTresholds.isVisible = extraDeliveryPrice.goalsDeliveryPrices != null
                extraDeliveryPrice.goalsDeliveryPrices?.let {
                    binding.layoutThresholds.flTresholds.isVisible = true
                    binding.layoutThresholds.pbThresholds.setGoals(it)
                    binding.layoutThresholds.pbThresholds.progress = item.totalPriceEstimated
                    // The delivery icon becomes active once the order exceeds the lowest goal
                    val maxPrice = it.minOrNull() ?: 0
                    if (item.totalPriceEstimated > maxPrice){
                        binding.layoutThresholds.ivGiftIcon.setImageResource(R.drawable.feature_ordering_ic_delivery_active_32)
                    } else {
                        binding.layoutThresholds.ivGiftIcon.setImageResource(R.drawable.feature_ordering_ic_delivery_disable_32)
                    }
                }

                // A zero extra price shows the free-delivery text with only the amount still to
                // add; otherwise the amount and the resulting delivery price are both shown.
                if (extraDeliveryPrice.extraDeliveryPrice == 0.0) {
                    binding.layoutThresholds.tvTitle.text = resources.getString(
                        R.string.feature_ordering_cart_delivery_free_extra,
                        extraDeliveryPrice.extraAddToPrice.toPriceString(resources)
                    )
                } else {
                    binding.layoutThresholds.tvTitle.text = resources.getString(
                        R.string.feature_ordering_cart_delivery_extra,
                        extraDeliveryPrice.extraAddToPrice.toPriceString(resources),
                        extraDeliveryPrice.extraDeliveryPrice.toPriceString(resources)
                    )
                }
            } else {
                // No extra delivery data hides the whole thresholds block.
                binding.layoutThresholds.flTresholds.isVisible = false
            }
        }
    }

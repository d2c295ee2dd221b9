/*
 * Shows delivery terms from a DeliveryDetails value in a fragment that also acts as
 * BottomSlideContent. create sets the value through the args.parcelable() delegate, and
 * onViewCreated passes it to displayDetails. displayDetails fills the bound layout with price rows
 * built by createDeliveryPriceView, then the demand block, the optional service-fee line and the
 * plain text fields. The binding calls requireView(), so it can only be used once the view exists.
 */
package ru.ralnotra.android.feature.ordering.delivery

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.parcelable
import ru.ralnotra.android.common.ui.toVisible
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingDeliveryDetailsFragmentBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingDeliveryDetailsPriceItemBinding

class DeliveryDetailsFragment : Fragment(R.layout.feature_ordering_delivery_details_fragment), BottomSlideContent {

    private var input: DeliveryDetails by args.parcelable()
    private val viewBinding: FeatureOrderingDeliveryDetailsFragmentBinding by fragmentViewBinding { fragment: Fragment ->
        FeatureOrderingDeliveryDetailsFragmentBinding.bind(fragment.requireView())
    }

    companion object {
        fun create(details: DeliveryDetails): DeliveryDetailsFragment {
            return DeliveryDetailsFragment().apply {
                input = details
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        displayDetails(input)
    }

    private fun displayDetails(input: DeliveryDetails) {
        // Clearing first stops rows from piling up when displayDetails runs again on the same
        // view.
        viewBinding.llDeliveryDetailsPrices.removeAllViews()
        // Exactly one entry shows only its delivery price under the single-price header. Any other
        // count, including zero, uses the other header and adds one row per (order price, delivery
        // price) pair. For example, two pairs give two rows, and an empty list gives the header
        // with no rows.
        if (input.prices.size == 1) {
            viewBinding.tvDeliveryDetailsPriceLabel.text =
                getString(R.string.feature_ordering_delivery_price_header)
            val createDeliveryPriceView = createDeliveryPriceView(
                parent = viewBinding.llDeliveryDetailsPrices,
                orderPrice = null,
                deliveryPrice = input.prices[0].second,
                isUpdateColorPrice = input.demandCoefficient > 1
            )
            viewBinding.llDeliveryDetailsPrices.addView(createDeliveryPriceView.root)
        } else {
            viewBinding.tvDeliveryDetailsPriceLabel.text =
                getString(R.string.feature_ordering_delivery_price_header1)
            input.prices.forEach { (orderPrice, deliveryPrice) ->
                val createDeliveryPriceView = createDeliveryPriceView(
                    parent = viewBinding.llDeliveryDetailsPrices,
                    orderPrice = orderPrice,
                    deliveryPrice = deliveryPrice,
                    isUpdateColorPrice = input.demandCoefficient > 1
                )
                viewBinding.llDeliveryDetailsPrices.addView(createDeliveryPriceView.root)
            }
        }


        // A demandCoefficient above 1, such as 1.5, shows this block and tints the delivery prices
        // in the rows above. A value of exactly 1 does neither.
        viewBinding.increasedDemandLayout.toVisible(input.demandCoefficient > 1)
        viewBinding.tvIncreasedDemandDescription.text =
            ResourceString(R.string.feature_ordering_delivery_increased_demand_description_sample).getString(
                requireContext().resources
            )

        // All three values must be non-empty. They are passed in the order percent, maxSum,
        // minSum, which must match the placeholder order in the format string.
        if (input.percent.isNotEmpty() && input.minSum.isNotEmpty() && input.maxSum.isNotEmpty()) {
            viewBinding.rootBackgroundServiceFee.toVisible()
            viewBinding.tvServiceFeeDetail.text =
                ResourceString(
                    R.string.feature_ordering_delivery_service_fee_detail,
                    arrayOf(
                        input.percent, input.maxSum, input.minSum
                    )
                ).getString(requireContext().resources)
        }

        // This block runs after the one above and writes the same text view, so when both
        // conditions hold the uPrice text wins. Neither block hides the fee layout, so any hidden
        // default must come from the layout itself.
        if (input.uPrice.isNotEmpty()) {
            viewBinding.rootBackgroundServiceFee.toVisible()
            viewBinding.tvServiceFeeDetail.text =
                ResourceString(
                    R.string.feature_ordering_delivery_service_fee_detail_2,
                    arrayOf(
                        input.uPrice
                    )
                ).getString(requireContext().resources)
        }

        viewBinding.tvDeliveryDetailsTime.text = input.time
        viewBinding.tvDeliveryDetailsRestaurantAddress.text = input.restaurantAddress
        viewBinding.tvDeliveryDetailsRestaurantDistance.text = input.distance
        viewBinding.tvDeliveryDetailsPriceRange.text = input.orderPriceRange
        viewBinding.tvDeliveryDetailsWorkHours.text = input.workingHours
    }

    /**
     * The row is inflated without being attached to parent, so the caller must add its root. With
     * an orderPrice, the order price and delivery price go in separate views, and the delivery
     * price is greyed only when demand is high. Without one, the delivery price goes in
     * tvOrderPrice, tvDeliveryPrice is hidden, and the text is always greyed.
     */
    private fun createDeliveryPriceView(
        parent: ViewGroup,
        orderPrice: String?,
        deliveryPrice: String,
        isUpdateColorPrice: Boolean
    ): FeatureOrderingDeliveryDetailsPriceItemBinding {
        val viewBinding: FeatureOrderingDeliveryDetailsPriceItemBinding =
            FeatureOrderingDeliveryDetailsPriceItemBinding.inflate(layoutInflater, parent, false)
        val colorTextTerriary = ContextCompat.getColor(requireContext(), ru.ralnotra.android.common.ui.R.color.text_tertiary)
        if (orderPrice != null) {
            viewBinding.tvOrderPrice.text = orderPrice
            viewBinding.tvDeliveryPrice.text = deliveryPrice
            viewBinding.tvDeliveryPrice.isVisible = true
            if (isUpdateColorPrice) {
                viewBinding.tvDeliveryPrice.setTextColor(colorTextTerriary)
            }
        } else {
            viewBinding.tvOrderPrice.text = deliveryPrice
            viewBinding.tvDeliveryPrice.isVisible = false
            viewBinding.tvOrderPrice.setTextColor(colorTextTerriary)
        }
        return viewBinding
    }


}

/*
 * Shows a read-only sheet built from the DeliveryDetails passed in the arguments. onViewCreated
 * copies the input's strings into the layout. When demandCoefficient is above 1, it recolours the
 * price and shows the increased-demand block. It shows a service-fee line built from either
 * percent/min/max or uPrice. The PartnerCardView overrides return fixed values for the sheet's
 * dismiss, toolbar, header, bottom-bar and back-button settings.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingDeliveryDetailsFragmentBinding

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.ordering.shared.delivery.DeliveryDetails

class DeliveryDetailsFragment :
    Fragment(R.layout.feature_ordering_delivery_details_fragment),
    PartnerCardView {

    private val input: DeliveryDetails by argument()

    private val binding by viewBinding(FeatureOrderingDeliveryDetailsFragmentBinding::bind)

    /**
     * The sheet can be dismissed and has a toolbar and header, but no bottom bar and no back
     * button; onEnter and onRefresh do nothing.
     */
    override fun isDismissable(): Boolean = true
    override fun isToolbarEnabled(): Boolean = true
    override fun shouldShowHeader(): Boolean = true
    override fun hasBottomBar(): Boolean = false

    override fun shouldShowBackButton(): Boolean = false
    override fun onEnter() {}
    override fun onRefresh() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the binding is null, no field is filled.
        val viewBinding = binding
        with(input) {
            viewBinding?.let {
                it.tvDeliveryDetailsPriceValue.text = deliveryPriceRange
                // The comparison is strict: a coefficient of 1 keeps the default colour and hides
                // the demand layout, while 2 uses text_tertiary and shows it.
                if (demandCoefficient > 1) {
                    it.tvDeliveryDetailsPriceValue.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.text_tertiary)
                    )
                }
                it.increasedDemandLayout.visible(demandCoefficient > 1)
                // The text comes from a fixed resource with no format arguments, so it does not
                // depend on the input.
                it.tvIncreasedDemandDescription.text =
                    ResourceString(R.string.feature_ordering_delivery_increased_demand_description_sample, null)
                    .resolve(requireContext().resources)

                // BackgroundView ServiceFee
                if (percent.isNotEmpty() && minSum.isNotEmpty() && maxSum.isNotEmpty()) {
                    // Shown only when all three values are non-empty; the format arguments are
                    // passed in the order percent, maxSum, minSum.
                    it.rootBackgroundServiceFee.visibility = View.VISIBLE
                    // TV ServiceFee
                    it.tvServiceFeeDetail.text = ResourceString(
                        R.string.feature_ordering_delivery_service_fee_detail,
                        arrayOf(percent, maxSum, minSum)
                    ).resolve(requireContext().resources)
                }

                // Only the exact string "0" is excluded, so "0.00" still passes; because this
                // check runs second, its text replaces the percent-based text when both apply.
                if (uPrice.isNotEmpty() && uPrice != "0") {
                    it.rootBackgroundServiceFee.visibility = View.VISIBLE

                    // TV ServiceFee
                    it.tvServiceFeeDetail.text = ResourceString(
                        R.string.feature_ordering_delivery_service_fee_detail_2,
                        arrayOf(uPrice)
                    ).resolve(requireContext().resources)
                }

                it.tvDeliveryDetailsTime.text = time
                it.tvDeliveryDetailsRestaurantAddress.text = restaurantAddress
                it.tvDeliveryDetailsRestaurantDistance.text = distance
                it.tvDeliveryDetailsPriceRange.text = orderPriceRange
                it.tvDeliveryDetailsWorkHours.text = workingHours
            }
        }
    }

    companion object
}

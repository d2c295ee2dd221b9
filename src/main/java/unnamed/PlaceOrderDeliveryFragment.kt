/*
 * A slide-up sheet that shows a delivery order's price breakdown, taken from the
 * placeOrderDelivery argument. createContentView inflates the layout. onViewCreated binds it and
 * wires the info icon. Only when the argument is a PlaceOrderCartDeliveryInfo does it fill the
 * subtotal, bonuses, service fee, delivery price and total, and make the proceed row dismiss the
 * sheet. Without that argument, the other views keep their inflated state.
 */
package unnamed

import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.model.ordering.PlaceOrderCartDeliveryInfo
import ru.ralnotra.android.common.model.ordering.defaultServiceFee

class PlaceOrderDeliveryFragment : SlideUpFragment() {
    override fun createContentView(inflater: LayoutInflater, parent: SwipeToHideLayout): View {
        // With attachToRoot set to false, the parent only supplies layout parameters and the view
        // is returned unattached.
        return inflater.inflate(
            R.layout.feature_ordering_shared_place_order_delivery_fragment,
            parent,
            false,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val contentView = this.contentView
        if (contentView == null) {
            ThrowHelper.fail("Required value was null.")
            return
        }
        val binding = PlaceOrderDeliveryFragmentBinding.bind(contentView)
        val placeOrderCartDelivery = requireArguments()
            .getParcelable<Parcelable>("placeOrderDelivery")
            .let { it as? PlaceOrderCartDeliveryInfo }

        binding.ivInfo.onClick { showDeliveryInfo() }

        val resources: Resources = requireContext().resources

        if (placeOrderCartDelivery != null) {
            binding.tvSubTotal.text = placeOrderCartDelivery.subTotalSum

            placeOrderCartDelivery.bonusCount?.also { count ->
                with (binding.groupBonuses) {
                    visibility = View.VISIBLE

                    // count is passed once to choose the plural form and once as the format
                    // argument.
                    binding.tvBonusCount.text = resources.getQuantityString(
                        R.plurals.feature_ordering_bonuses_count,
                        count.toInt(),
                        count.toInt(),
                    )
                }
            } ?: with(binding.groupBonuses) {
                visibility = View.GONE
            }

            // A missing fee falls back to defaultServiceFee, so the hasUPrice check below reads a
            // value from that default.
            val serviceFee = placeOrderCartDelivery.serviceFee ?: defaultServiceFee
            binding.groupServiceFee.visible = serviceFee.hasUPrice

            if (serviceFee.hasUPrice) {
                binding.tvServiceFeeCount.text = serviceFee.uPrice
                    .priceResourceForText()
                    .resolve(resources)

                binding.ivServiceFee.onClick { showServiceFeeInfo(serviceFee) }
            }

            with(binding.groupDeliveryPrice) {
                visibility = View.VISIBLE
            }

            binding.tvDeliveryPrice.text = placeOrderCartDelivery.deliveryPrice
            binding.tvDeliveryTotalPrice.text = placeOrderCartDelivery.totalSum

            binding.deliveryProceedLayout.onClick { dismiss() }
        }
    }
}

/*
 * Shows a fixed-height overlay that summarizes a checkout cart total read from its arguments,
 * filling in subtotal, discount, bonuses, service fee, delivery and a styled total line. Build it
 * with create(), because onViewCreated reads the CheckoutCartTotal from the arguments once and
 * sets every group's visibility from it. Both proceed buttons publish a fragment result under
 * PLACE_ORDER_CHECKOUT_KEY and then hide the overlay. The close icon only reports to the view
 * model for analytics and hides the overlay, so no result is sent.
 */
package ru.ralnotra.android.feature.ordering.checkout

import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.ordering.CheckoutCartTotal
import ru.ralnotra.android.common.model.ordering.PaymentTypeBtn
import ru.ralnotra.android.common.ui.setSafeOnClickListener
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.common.ui.toPriceString
import ru.ralnotra.android.common.ui.toVisible
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.common.util.double_
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCheckoutCartTotalFragmentBinding

class CheckoutCartTotalFragment : FixedHeightOverlayFragment() {

    private val viewModel: CheckoutCartTotalViewModel by ViewModelInjector()

    /**
     * Binds to childView, not to the fragment's root view; requireNotNull throws if childView is
     * still null when the binding is first used.
     */
    private val binding by fragmentViewBinding<FeatureOrderingCheckoutCartTotalFragmentBinding> {
        requireNotNull(this.childView).let { FeatureOrderingCheckoutCartTotalFragmentBinding.bind(it) }
    }

    override fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.feature_ordering_checkout_cart_total_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireArguments().getParcelable<Parcelable>(ARG_CHECKOUT_CART_TOTAL) as? CheckoutCartTotal)?.apply {
            binding.tvSubTotal.text = subTotal.toPriceString(resources)
            binding.groupDiscount.isVisible = false
            // A discount gets its own line only when delivery is hidden. With delivery shown, it
            // is folded into the subtotal instead: subTotal 1000 and totalDiscount 150 display as
            // 850.
            if (totalDiscount > 0F) {
                binding.groupDiscount.isVisible = !showDelivery
                if (binding.groupDiscount.isVisible) {
                    binding.tvDiscount.text =
                        getString(R.string.feature_ordering_cart_discount_template, totalDiscount.toPriceString(resources))
                } else {
                    binding.tvSubTotal.text = (subTotal - totalDiscount).toPriceString(resources)
                }
            }
            binding.groupBonuses.isVisible = info.bonusCount != null
            info.bonusCount?.also {
                // The count is passed twice, once to pick the plural form and once as the format
                // argument.
                binding.tvBonusCount.text = resources.getQuantityString(
                    R.plurals.feature_ordering_bonuses_count,
                    it,
                    it
                )
            }
            // The service fee row and its addition to the total both depend on this single check.
            val showServiceFee = serviceFee.hasUPrice()
            binding.groupServiceFee.toVisible(showServiceFee)
            if (showServiceFee) {
                binding.tvServiceFeeCount.text = serviceFee.uPrice.toPriceResource().getString(resources)
            }

            binding.groupDeliveryPrice.isVisible = showDelivery
            info.deliveryPrice.takeIf { showDelivery }?.also {
                binding.tvDeliveryPrice.text = it.toDouble().toPriceString(resources)
            }

            binding.btnProceed.toVisible(type == PaymentTypeBtn.STANDARD)
            binding.btnSberProceed.root.toVisible(type == PaymentTypeBtn.SBER)
            binding.constraintLayoutPinned.toVisible(isShowOfferBtn)
            if (isShowOfferBtn) {
                val totalNumber = if (showServiceFee) {
                    totalSum + serviceFee.uPrice.toDoubleOrNull()
                        .double_()
                } else
                    totalSum
                val priceTotal = totalNumber.toPriceString(resources)
                //setup "Итого" spans
                val spannableFactory = object : Spannable.Factory() {
                    override fun newSpannable(source: CharSequence): Spannable {
                        return SpannableStringBuilder.valueOf(source)
                    }
                }
                // The factory keeps the TextView's text as a SpannableStringBuilder, so the text
                // read back below is normally that same builder, and spans set on it reach the
                // view.
                binding.tvTotal.setSpannableFactory(spannableFactory)
                binding.tvTotal.setText(SpannableStringBuilder(), TextView.BufferType.SPANNABLE)
                val bigSizeSpan = RelativeSizeSpan(1.61F)
                val boldStyleSpan = StyleSpan(Typeface.BOLD)
                val ssb = when (val textToSpan = binding.tvTotal.text) {
                    is SpannableStringBuilder -> textToSpan
                    else -> SpannableStringBuilder()
                }
                ssb.clear()
                ssb.append(getString(R.string.feature_ordering_cart_total, priceTotal))
                // The whole line is bold, but only the price is enlarged below.
                ssb.setSpan(boldStyleSpan, 0, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // If the formatted template does not contain priceTotal verbatim, indexOf returns
                // -1 and only the bold span is applied.
                val boldSpanStartIndex =
                    ssb.indexOf(priceTotal)
                if (boldSpanStartIndex != -1) {
                    ssb.setSpan(
                        bigSizeSpan,
                        boldSpanStartIndex,
                        boldSpanStartIndex + (priceTotal?.length ?: 0),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        with(binding) {
            btnProceed.setSafeOnClickListener {
                pressBtnAction()
            }
            btnSberProceed.root.setSafeOnClickListener {
                pressBtnAction()
            }
            // Close sets no fragment result, so a listener on PLACE_ORDER_CHECKOUT_KEY sees
            // nothing when the user dismisses the overlay this way.
            ivClose.setOnClickListener {
                viewModel.closeClick()
                navigateHide()
            }
        }
    }

    private fun pressBtnAction() {
        // The result must be set before navigateHide so that a listener registered on
        // PLACE_ORDER_CHECKOUT_KEY receives true under PLACE_ORDER_CHECKOUT_VALUE.
        setFragmentResult(
            PLACE_ORDER_CHECKOUT_KEY,
            bundleOf(PLACE_ORDER_CHECKOUT_VALUE to true)
        )
        navigateHide()
    }

    companion object {

        /**
         * This key has to match in create() and onViewCreated, or the summary is never shown.
         */
        private const val ARG_CHECKOUT_CART_TOTAL = "checkoutCartTotal"

        const val PLACE_ORDER_CHECKOUT_KEY = "place_order_checkout_key"
        const val PLACE_ORDER_CHECKOUT_VALUE = "place_order_checkout_value"

        fun create(checkoutCartTotal: CheckoutCartTotal) =
            CheckoutCartTotalFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CHECKOUT_CART_TOTAL, checkoutCartTotal)
                }
            }
    }
}

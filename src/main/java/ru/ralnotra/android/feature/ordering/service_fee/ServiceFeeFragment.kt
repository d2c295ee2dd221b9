/*
 * Shows a fixed-height overlay with the service fee and order total taken from a ServiceFeeDetail.
 * create stores that detail in the arguments under "serviceFee", and onViewCreated reads it back
 * under the same key to fill the views. When the offer button is enabled, the proceed button posts
 * a place-order fragment result and hides the overlay. The close button reports to
 * ServiceFeeViewModel before hiding.
 */
package ru.ralnotra.android.feature.ordering.service_fee

import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.ordering.ServiceFeeDetail
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import ru.ralnotra.android.common.ui.setSafeOnClickListener
import ru.ralnotra.android.common.ui.toVisible
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingServiceFeeFragmentBinding

class ServiceFeeFragment : FixedHeightOverlayFragment() {

    private val viewModel: ServiceFeeViewModel by ViewModelInjector()

    /**
     * childView must be non-null when binding is first read, or requireNotNull throws.
     */
    private val binding: FeatureOrderingServiceFeeFragmentBinding by fragmentViewBinding {
        FeatureOrderingServiceFeeFragmentBinding.bind(requireNotNull(childView))
    }

    override fun createInnerView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.feature_ordering_service_fee_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The as? cast turns a missing key or a value of another type into null. In that case the
        // whole fee block is skipped and only the close listener is wired.
        val serviceFee = requireArguments().getParcelable<Parcelable>("serviceFee") as? ServiceFeeDetail

        serviceFee?.let {
            binding.tvServiceFeeValue.text = it.serviceFee.uPrice.toPriceResource().getString(resources)
            binding.groupOffer.toVisible(it.isShowOfferBtn)

            // The proceed click handler is attached only when isShowOfferBtn is true.
            if (it.isShowOfferBtn) {
                binding.progressButtonProceed.setSafeOnClickListener {
                    // A listener registered for PLACE_ORDER_KEY on this fragment manager receives
                    // a bundle holding true under PLACE_ORDER_VALUE.
                    setFragmentResult(
                        PLACE_ORDER_KEY,
                        bundleOf(PLACE_ORDER_VALUE to true)
                    )
                    navigateHide()
                }
            }

            // This factory makes the SPANNABLE text a SpannableStringBuilder, so the cast below
            // succeeds and the edits to sb change the displayed text in place.
            binding.tvTotal.setSpannableFactory(object : Spannable.Factory() {
                override fun newSpannable(source: CharSequence): Spannable = SpannableStringBuilder.valueOf(source)
            })
            binding.tvTotal.setText(SpannableStringBuilder(), TextView.BufferType.SPANNABLE)
            val largeTextSizeSpan = RelativeSizeSpan(1.61f)
            val boldStyleSpan = StyleSpan(Typeface.BOLD)
            val sb = binding.tvTotal.text as? SpannableStringBuilder ?: SpannableStringBuilder()
            sb.clear()
            sb.append(getString(R.string.feature_ordering_cart_total, it.price))
            // Bold covers the whole text, from 0 to its length.
            sb.setSpan(boldStyleSpan, 0, sb.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // indexOf finds the first occurrence of the price. For example, with text "Total 500"
            // and price "500", i is 6 and characters 6 to 9 become 1.61 times larger. If the price
            // is absent, i is -1 and the text stays only bold.
            val i = sb.indexOf(it.price)
            if (i != -1) {
                sb.setSpan(largeTextSizeSpan, i, i + it.price.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }

        // This listener runs even when serviceFee was null.
        binding.ivClose.setOnClickListener {
            viewModel.closeClick()
            navigateHide()
        }
    }

    companion object {
        const val PLACE_ORDER_KEY = "place_order_key"
        const val PLACE_ORDER_VALUE = "place_order_value"

        /**
         * Use this to build the fragment, because onViewCreated calls requireArguments and expects
         * the detail under "serviceFee".
         */
        fun create(serviceFee: ServiceFeeDetail): ServiceFeeFragment = ServiceFeeFragment().also {
            it.arguments = Bundle().apply {
                putParcelable(
                    "serviceFee",
                    serviceFee
                )
            }
        }
    }
}

/*
 * Shows a slide-up summary of a checkout cart total. createContentView inflates the layout, and
 * onViewCreated reads a CheckoutCartTotal from the "checkoutCartTotal" argument. It fills the
 * subtotal, bonus, service fee, delivery, charity and bonus-redemption rows, tints the proceed
 * button by payment type, and builds a styled total line. When the argument is missing or of
 * another type, nothing is filled in, but the proceed and close listeners are still attached.
 */
package unnamed

import ru.ralnotra.android.common.ui.toVisible

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.model.ordering.CheckoutCartTotal
import ru.ralnotra.android.common.model.ordering.PaymentTypeBtn
import ru.ralnotra.android.common.model.ordering.getDefaultServiceFee
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCheckoutCartTotalFragmentBinding

class CheckoutCartTotalFragment : SlideUpFragment() {

    val viewModelInjector = ViewModelInjector()

    override fun createContentView(inflater: LayoutInflater, container: SwipeToHideLayout): View {
        return inflater.inflate(
            R.layout.feature_ordering_checkout_cart_total_fragment, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds to contentView rather than the view passed in; checkNotNull throws
        // IllegalStateException if the content view has not been created yet.
        val binding = FeatureOrderingCheckoutCartTotalFragmentBinding.bind(checkNotNull(contentView))
        // API 33 and up use the typed getParcelable, while older versions use the deprecated
        // untyped call and cast. The trailing as? turns a missing or mistyped argument into null.
        val checkoutCartTotal = if (Build.VERSION.SDK_INT >= 33 ) {
            requireArguments().getParcelable("checkoutCartTotal", CheckoutCartTotal::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>("checkoutCartTotal") as? CheckoutCartTotal
        } as? CheckoutCartTotal
        if (checkoutCartTotal != null) {
            // Destructuring is positional, so these names depend on the component order of
            // CheckoutCartTotal and its info; reordering those properties would silently remap the
            // values.
            val (info, showDelivery, _, toRedeemBonus, maxBonusRedeem, showOfferBtn,
                type, charitySum) = checkoutCartTotal
            val (totalSum, subTotalSum, deliveryPrice, _, _, bonusCount,
                _, _, serviceFee) = info
            binding.tvSubTotal.text = subTotalSum
            // The discount row is always hidden by this screen.
            binding.groupDiscount.visibility = View.GONE
            if (bonusCount != null) {
                // The count is truncated to Int and used both to pick the plural form and as the
                // format argument, e.g. 3 selects the plural for 3 and renders "3".
                val bonuses = bonusCount.toInt()
                binding.groupBonuses.visibility = View.VISIBLE
                binding.tvBonusCount.text = resources.getQuantityString(
                    R.plurals.feature_ordering_bonuses_count, bonuses, bonuses
                )
            } else {
                binding.groupBonuses.visibility = View.GONE
            }
            // A null fee falls back to the default fee, and the row is shown and filled only when
            // that fee has a uPrice.
            val resolvedServiceFee = serviceFee ?: getDefaultServiceFee()
            binding.groupServiceFee.toVisible(resolvedServiceFee.hasUPrice)
            if (resolvedServiceFee.hasUPrice) {
                binding.tvServiceFeeCount.text =
                    RubPriceFormatter.priceResourceForText(resolvedServiceFee.uPrice)
                        .resolve(resources)
            }
            binding.groupDeliveryPrice.toVisible(showDelivery)
            binding.tvDeliveryPrice.text = deliveryPrice
            // Charity is shown only for a positive sum, so null and 0 both hide the row.
            binding.groupCharityFund.toVisible(charitySum != null && charitySum > 0)
            if (charitySum != null && charitySum > 0) {
                binding.tvCharityFundAmount.text = getString(R.string.feature_ordering_checkout_charity_total_amount,
                    RubPriceFormatter.priceResourceForAmount(charitySum, false).resolve(resources)
                )
            }
            when (type) {
                PaymentTypeBtn.SBERPAY -> {
                    ViewCompat.setBackgroundTintList(
                        binding.btnProceed,
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.btn_sber_bg_color_selector
                        )
                    )
                }

                PaymentTypeBtn.SBP -> {
                    ViewCompat.setBackgroundTintList(
                        binding.btnProceed,
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.btn_sbp_bg_color_selector
                        )
                    )
                }

                else -> {
                    ViewCompat.setBackgroundTintList(
                        binding.btnProceed,
                        ContextCompat.getColorStateList(
                            requireContext(),
                            R.color.btn_primary_bg_color_selector
                        )
                    )
                }
            }
            // The row is visible only when redemption is requested and the maximum is above zero.
            // The text below is set either way, and a null maximum passes null as the format
            // argument.
            binding.groupRedeemBonuses.toVisible(
                maxBonusRedeem.unboxDouble() > 0 && toRedeemBonus
            )
            binding.tvRedeemBonusesCount.text = getString(
                R.string.feature_ordering_cart_discount_template,
                if (maxBonusRedeem != null) {
                    RubPriceFormatter.priceResourceForAmount(maxBonusRedeem, false)
                        .resolve(resources)
                } else null
            )
            binding.constraintLayoutPinned.toVisible(showOfferBtn)
            with(binding) {
                if (showOfferBtn) {
                    // The factory makes the BufferType.SPANNABLE text a SpannableStringBuilder, so
                    // the cast below succeeds and edits to editable change the shown text in
                    // place.
                    tvTotal.setSpannableFactory(CopyingSpannableFactory())
                    tvTotal.setText(SpannableStringBuilder(), TextView.BufferType.SPANNABLE)
                    val relativeSizeSpan = RelativeSizeSpan(1.61f)
                    val boldSizeSpan = StyleSpan(Typeface.BOLD)
                    val editable: Editable =
                        (tvTotal.text as? SpannableStringBuilder)
                            ?: SpannableStringBuilder()
                    editable.clear()
                    editable.append(getString(R.string.feature_ordering_cart_total, totalSum))
                    // Bold covers the whole string; INCLUSIVE_EXCLUSIVE lets text inserted at the
                    // start join the span but not text appended at the end.
                    editable.setSpan(
                        boldSizeSpan,
                        0,
                        editable.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Finds the first case-sensitive match of the amount in the formatted string.
                    // For example, "Total: 500" with totalSum "500" gives index 7, so the 1.61x
                    // span covers 7 to 10; if there is no match, only bold applies.
                    val totalValIndex = editable.indexOf(totalSum, 0, false)
                    if (totalValIndex != -1) {
                        editable.setSpan(
                            relativeSizeSpan,
                            totalValIndex,
                            totalValIndex + totalSum.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
        // Registers an empty action on the proceed button.
        ViewUtils.setOnClick({ }, binding.btnProceed)
        binding.ivClose.setOnClickListener {
            closeFragment()
        }
    }

    /**
     * SpannableStringBuilder.valueOf returns the source itself when it already is a
     * SpannableStringBuilder and otherwise copies it into a new one.
     */
    class CopyingSpannableFactory : Spannable.Factory() {
        override fun newSpannable(source: CharSequence): Spannable {
            return SpannableStringBuilder.valueOf(source)
        }
    }
}

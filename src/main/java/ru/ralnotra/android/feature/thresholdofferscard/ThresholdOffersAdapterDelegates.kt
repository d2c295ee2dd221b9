/*
 * Builds AdapterDelegates that render threshold-offer section items from a List<ISection>. Each
 * delegate matches one item type and inflates its view binding. The rules header and bottom space
 * bind nothing per item. The other headers set tvTitle on bind, most by joining string resources
 * with a price that is formatted through toPriceString and shown in bold. The spanned headers
 * share one pattern: the bold span starts at the builder's length before the price is appended and
 * ends at the length returned by that append.
 */
package ru.ralnotra.android.feature.thresholdofferscard

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.toPriceString
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.thresholdofferscard.databinding.FeatureOffersItemThresholdBottomSpaceBinding
import ru.ralnotra.android.feature.thresholdofferscard.databinding.FeatureOffersItemThresholdRulesHeaderBinding
import ru.ralnotra.android.feature.thresholdofferscard.databinding.FeatureOffersItemThresholdSimpleHeaderBinding

/**
 * The rules header layout is only inflated; the empty block means no field of a
 * ThresholdRulesHeader item is bound to the view.
 */
fun thresholdOffersRulesHeaderDelegate(): AdapterDelegate<List<ISection>> {
    return adapterDelegateViewBinding<ThresholdRulesHeader, ISection, FeatureOffersItemThresholdRulesHeaderBinding>(
        viewBinding = { inflater, parent -> FeatureOffersItemThresholdRulesHeaderBinding.inflate(inflater, parent, false) },
        block = { })
}

fun thresholdOffersTopmostHeaderDelegate(): AdapterDelegate<List<ISection>> {
    return adapterDelegateViewBinding<ThresholdTopmostHeader, ISection, FeatureOffersItemThresholdSimpleHeaderBinding>(
        viewBinding = { inflater, parent -> FeatureOffersItemThresholdSimpleHeaderBinding.inflate(inflater, parent, false) },
        block = {
            bind {
                // The builder is wrapped in a SpannedString at the end, so the TextView receives a
                // non-editable spanned text instead of the builder itself.
                binding.tvTitle.text = SpannableStringBuilder().apply {
                    append(getString(R.string.feature_offers_threshold_topmost_header_template1))
                    append(' ')
                    // Kotlin evaluates arguments left to right, so length is read before append
                    // runs, and the end is the length after it. With 12 characters already present
                    // and a 7-character price, the bold span covers 12 to 19.
                    // SPAN_INCLUSIVE_EXCLUSIVE keeps the following space and the second template
                    // out of the bold range.
                    setSpan(StyleSpan(Typeface.BOLD),
                            length,
                            append(item.thresholdPrice.toPriceString(context.resources)).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(' ')
                    append(getString(R.string.feature_offers_threshold_topmost_header_template2))
                }.let(::SpannedString)
            }
        })
}

fun thresholdOffersPriceDiffHeaderDelegate(): AdapterDelegate<List<ISection>> {
    return adapterDelegateViewBinding<ThresholdPriceDiffHeader, ISection, FeatureOffersItemThresholdSimpleHeaderBinding>(
        viewBinding = { inflater, parent -> FeatureOffersItemThresholdSimpleHeaderBinding.inflate(inflater, parent, false) },
        block = {
            bind {
                binding.tvTitle.text = SpannableStringBuilder().apply {
                    // On the empty builder the span starts at 0, and its end includes the plus
                    // sign, so '+' and the price are bold together. For a 6-character price the
                    // range is 0 to 7.
                    setSpan(StyleSpan(Typeface.BOLD),
                            length,
                            append('+').append(item.diffPrice.toPriceString(context.resources)).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(' ')
                    append(getString(R.string.feature_offers_threshold_price_diff_header_template_postfix))
                }.let(::SpannedString)
            }
        })
}

fun thresholdOffersInCartTopmostHeader1Delegate(): AdapterDelegate<List<ISection>> {
    return adapterDelegateViewBinding<ThresholdInCartTopmostHeader1, ISection, FeatureOffersItemThresholdSimpleHeaderBinding>(
        viewBinding = { inflater, parent -> FeatureOffersItemThresholdSimpleHeaderBinding.inflate(inflater, parent, false) },
        block = {
            bind {
                binding.tvTitle.text = SpannableStringBuilder().apply {
                    append(getString(R.string.feature_offers_threshold_incart_topmost_header1_template1))
                    append(' ')
                    // This uses the same span pattern as the topmost header, but the bolded value
                    // is diffPrice rather than thresholdPrice.
                    setSpan(StyleSpan(Typeface.BOLD),
                            length,
                            append(item.diffPrice.toPriceString(context.resources)).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(' ')
                    append(getString(R.string.feature_offers_threshold_incart_topmost_header1_template2))
                }.let(::SpannedString)
            }
        })
}

fun thresholdOffersInCartTopmostHeader2Delegate(): AdapterDelegate<List<ISection>> {
    return adapterDelegateViewBinding<ThresholdInCartTopmostHeader2, ISection, FeatureOffersItemThresholdSimpleHeaderBinding>(
        viewBinding = { inflater, parent -> FeatureOffersItemThresholdSimpleHeaderBinding.inflate(inflater, parent, false) },
        block = {
            bind {
                binding.tvTitle.text = SpannableStringBuilder().apply {
                    append(getString(R.string.feature_offers_threshold_incart_topmost_header2_prefix))
                    append(' ')
                    // Here the price ends the text, so the bold span runs to the final character
                    // and nothing is appended after it.
                    setSpan(StyleSpan(Typeface.BOLD),
                            length,
                            append(item.diffPrice.toPriceString(context.resources)).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }.let(::SpannedString)
            }
        })
}

fun thresholdOffersInCartAvailProductsHeaderDelegate(): AdapterDelegate<List<ISection>> {
    return adapterDelegateViewBinding<ThresholdAvailProductsHeader, ISection, FeatureOffersItemThresholdSimpleHeaderBinding>(
        viewBinding = { inflater, parent -> FeatureOffersItemThresholdSimpleHeaderBinding.inflate(inflater, parent, false) },
        block = {
            bind {
                // This sets a plain resource string with no spans; no field of the item is read.
                binding.tvTitle.text = getString(R.string.feature_offers_threshold_incart_avail_products_header2)
            }
        })
}

/**
 * Spacer row: ThresholdBottomSpace items get the inflated layout only, with no per-item binding
 * logic.
 */
fun thresholdOffersBottomSpaceDelegate(): AdapterDelegate<List<ISection>> {
    return adapterDelegateViewBinding<ThresholdBottomSpace, ISection, FeatureOffersItemThresholdBottomSpaceBinding>(
        viewBinding = { inflater, parent -> FeatureOffersItemThresholdBottomSpaceBinding.inflate(inflater, parent, false) },
        block = { })
}

/*
 * Builds one styled, multi-line text from a collection of addons: an optional prefix, then one
 * line per addon that passes the type filter, then an optional suffix. When shown, an addon with
 * an unavailability reason gets its title followed by a reason string in the theme's error color.
 * Any other addon is worded by a per-type template, or falls back to the bare title. The mutable
 * builder is frozen into a SpannedString at the end.
 */
package ru.ralnotra.android.feature.ordering.product

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan

import androidx.appcompat.R as AppCompatR

import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.item.ProductItem

/**
 * An empty allowedTypes admits every type. With showUnavailable false, unavailable addons are
 * formatted like available ones.
 */
fun Collection<ProductItem.Addon>.toFormattedString(
    context: Context,
    prefix: CharSequence? = null,
    suffix: CharSequence? = null,
    showUnavailable: Boolean = true,
    allowedTypes: Collection<ProductItem.Addon.Type> = emptyList()
): CharSequence {
    return SpannableStringBuilder()
        .apply {
            if (!prefix.isNullOrBlank()) {
                append(prefix)
            }
            for (addon in this@toFormattedString) {
                if (allowedTypes.isNotEmpty() && addon.type !in allowedTypes) {
                    continue
                }
                // A newline is added only when something precedes it, so prefix "P" with addons A
                // and B gives "P\nA\nB", with no leading break.
                if (isNotEmpty()) {
                    append('\n')
                }
                if (showUnavailable && addon.unavailabilityReason != null) {
                    append(addon.title.getString(context.resources))
                    append(' ')
                    val color = context.fetchColorAttribute(AppCompatR.attr.colorError)
                    val span = ForegroundColorSpan(color)
                    // The start is taken after the title and space, so only the reason text is
                    // colored.
                    val start = length
                    val resource = when (addon.unavailabilityReason) {
                        ProductItem.Addon.UnavailabilityReason.NOT_AVAILABLE ->
                            R.string.feature_ordering_cart_product_not_available
                        ProductItem.Addon.UnavailabilityReason.NOT_AVAILABLE_IN_DELIVERY ->
                            R.string.feature_ordering_cart_product_not_available_delivery
                        ProductItem.Addon.UnavailabilityReason.NOT_AVAILABLE_IN_RESTAURANT ->
                            R.string.feature_ordering_cart_product_not_available_restaurant
                    }
                    append(context.getString(resource))
                    // The exclusive end keeps the next newline and addon uncolored.
                    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                } else {
                    // Types other than the three listed map to null and fall through to the plain
                    // title.
                    when (addon.type) {
                        ProductItem.Addon.Type.SELECTED_PRODUCT ->
                            R.string.feature_ordering_cart_product_addon_selected_x
                        ProductItem.Addon.Type.EXCLUDED_PRODUCT ->
                            R.string.feature_ordering_cart_product_addon_excluded_x
                        ProductItem.Addon.Type.ADDED_PRODUCT ->
                            R.string.feature_ordering_cart_product_addon_added_x
                        else -> null
                    }?.let { resource ->
                        append(
                            context.getString(
                                resource,
                                addon.title.getString(context.resources)
                            )
                        )
                    } ?: run {
                        append(addon.title.getString(context.resources))
                    }
                }
            }
            // The suffix goes on its own line unless nothing else was written.
            if (!suffix.isNullOrBlank()) {
                if (isNotEmpty()) {
                    append('\n')
                }
                append(suffix)
            }
        }
        .let(::SpannedString)
}

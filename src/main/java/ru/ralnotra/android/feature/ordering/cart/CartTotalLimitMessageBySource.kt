/*
 * Turns a cart total into an optional limit message, recomputed whenever the total changes, with
 * the limit range read from source at that moment. It bumps version and sets thisApply only while
 * sourceVersion is non-negative. Totals above or below the range give the matching ResourceString,
 * and totals inside the range or a null total give null.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toNumericPriceString
import ru.ralnotra.android.feature.ordering.R

internal class CartTotalLimitMessageBySource(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<Any?>,
    private val source: LiveData<*>
) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Unit> {
    override fun invoke(p1: kotlin.Any?) {
        // Bumped before the gate, so code that checks version sees that a total has arrived even
        // when nothing is emitted.
        version.element++
        if (sourceVersion.element >= 0) {
            thisApply.value = (p1 as Double?)?.let {
                // source must already hold a non-null IntRange, or this cast fails.
                val amountLimit = source.value as IntRange
                when {
                    it > amountLimit.last -> {
                        ResourceString(
                            R.string.feature_ordering_cart_total_over_limit,
                            arrayOf(amountLimit.last.toNumericPriceString())
                        )
                    }
                    // Only first is formatted here. For example, 250 against 500..5000 gives the
                    // lower-limit text with 500, and 6000 gives the over-limit text with 5000.
                    it < amountLimit.first -> {
                        ResourceString(
                            R.string.feature_ordering_cart_total_lower_limit,
                            arrayOf(amountLimit.first.toNumericPriceString())
                        )
                    }
                    else -> null
                }
            }
        }
    }
}

/*
 * Turns a new limit range into an optional cart-total limit message, taking the current total from
 * thisCombineWith. It bumps sourceVersion and sets thisApply only while version is non-negative. A
 * total above last gives the over-limit text, a total below first gives the lower-limit text, and
 * anything else gives null.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toNumericPriceString
import ru.ralnotra.android.feature.ordering.R

internal class CartTotalLimitMessageByValue(
    private val sourceVersion: Ref.IntRef,
    private val version: Ref.IntRef,
    private val thisApply: MediatorLiveData<Any?>,
    private val thisCombineWith: LiveData<*>
) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Unit> {
    override fun invoke(p1: kotlin.Any?) {
        // Bumped even when nothing is emitted, so a later check of sourceVersion sees that a range
        // has arrived.
        sourceVersion.element++
        if (version.element >= 0) {
            // A null total sets thisApply to null regardless of the range.
            thisApply.value =
                (thisCombineWith.value as Double?)?.let {
                    // The argument must be a non-null IntRange, or this cast fails.
                    val amountLimit = p1 as IntRange
                    when {
                        // Example with range 500..5000: a total of 7000 yields the over-limit text
                        // with 5000, and a total of exactly 5000 yields null.
                        it > amountLimit.last -> {
                            ResourceString(
                                R.string.feature_ordering_cart_total_over_limit,
                                arrayOf(amountLimit.last.toNumericPriceString())
                            )
                        }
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

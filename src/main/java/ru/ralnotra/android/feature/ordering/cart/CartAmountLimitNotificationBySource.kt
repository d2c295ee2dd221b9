/*
 * Turns a cart amount into an optional amount-limit notification, recomputed whenever the amount
 * changes. It bumps one version counter, reads the other, and writes into thisApply only while
 * that other counter is non-negative. The limit range is read from source at that moment. Amounts
 * above the range give an over-limit item, amounts below it give a lower-limit item, and amounts
 * inside it give null.
 */
package ru.ralnotra.android.feature.ordering.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toNumericPriceString
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.item.NotificationItem

internal class CartAmountLimitNotificationBySource(
    private val version: Ref.IntRef,
    private val sourceVersion: Ref.IntRef,
    private val thisApply: MediatorLiveData<Any?>,
    private val source: LiveData<*>
) : kotlin.jvm.functions.Function1<kotlin.Any?, kotlin.Unit> {
    override fun invoke(p1: kotlin.Any?) {
        // Bumped before the gate, so code that checks this counter sees that an amount has arrived
        // even when nothing is emitted.
        version.element++
        if (sourceVersion.element >= 0) {
            // A null amount, or one inside the range, sets thisApply to null.
            thisApply.value = (p1 as Double?)?.let {
                // source must already hold a non-null IntRange, or this cast fails.
                val amountLimit = source.value as IntRange
                when {
                    it > amountLimit.last -> {
                        ResourceString(
                            R.string.feature_ordering_cart_notification_amount_over_limit,
                            arrayOf(amountLimit.last.toNumericPriceString())
                        )
                    }
                    // Example with range 500..5000: an amount of 300 gives the lower-limit text
                    // with 500 and 499, and 6000 gives the over-limit text with 5000.
                    it < amountLimit.first -> {
                        ResourceString(
                            R.string.feature_ordering_cart_notification_amount_lower_limit,
                            arrayOf(
                                amountLimit.first.toNumericPriceString(),
                                (amountLimit.first - 1).toNumericPriceString()
                            )
                        )
                    }
                    else -> null
                }
            }?.let {
                NotificationItem(id = "amount_limit_notification", text = it)
            }
        }
    }
}

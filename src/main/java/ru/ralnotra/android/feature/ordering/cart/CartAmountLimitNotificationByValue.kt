/*
 * Turns a new limit range into an optional amount-limit notification, taking the current cart
 * amount from thisCombineWith. It bumps sourceVersion and writes into thisApply only while version
 * is non-negative. The range bounds are compared with the amount: above last gives the over-limit
 * item, below first gives the lower-limit item, and anything else gives null.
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

internal class CartAmountLimitNotificationByValue(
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
            // With no amount yet, thisApply becomes null whatever the range.
            thisApply.value =
                (thisCombineWith.value as Double?)?.let {
                    // The argument must be a non-null IntRange, or this cast fails.
                    val amountLimit = p1 as IntRange
                    when {
                        it > amountLimit.last -> {
                            ResourceString(
                                R.string.feature_ordering_cart_notification_amount_over_limit,
                                arrayOf(amountLimit.last.toNumericPriceString())
                            )
                        }
                        // Bounds are inclusive, so with range 1000..3000 an amount of exactly 1000
                        // or 3000 falls to the else branch. An amount of 999.5 gives the
                        // lower-limit text with 1000 and 999.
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

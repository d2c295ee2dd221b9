/*
 * Turns a cart total into an amount-limit notification for a MediatorLiveData. Each call bumps a
 * shared counter. When the gate holder is not negative, it compares the incoming Double with the
 * current range from the limits LiveData and posts either a notification or null.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.ResourceString

internal class AmountLimitNotificationObserver(
    private val calls: IntHolder,
    private val gate: IntHolder,
    private val target: MediatorLiveData<NotificationItem?>,
    private val limits: LiveData<IntRange>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The counter rises even when the gate blocks the update.
        calls.value++
        if (gate.value >= 0) {
            val range = limits.value
            // A non-null total needs a non-null range, since the range is dereferenced with !!
            // below.
            val total = p1 as Double?
            var messageRes: ResourceString? = null
            if (total != null) {
                when {
                    // Example: with range 500..15000, a total of 15200 gives the over-limit text
                    // with 15000. A total of 300 gives the lower-limit text with 500 and 499.
                    total > range!!.last -> messageRes = ResourceString(
                        R.string.feature_cart_notification_amount_over_limit,
                        arrayOf<Any>(RubPriceFormatter.formatPrice(range.last))
                    )
                    total < range.first -> messageRes = ResourceString(
                        R.string.feature_cart_notification_amount_lower_limit,
                        arrayOf<Any>(
                            RubPriceFormatter.formatPrice(range.first),
                            RubPriceFormatter.formatPrice(range.first - 1)
                        )
                    )
                }
            }
            // A null total, or one within the inclusive bounds, clears the notification by posting
            // null.
            target.value = messageRes?.let {
                NotificationItem("amount_limit_notification", it, 12)
            }
        }
        return Unit
    }
}

/*
 * Runs the same amount-limit check when the range changes rather than the total. The incoming
 * value is the IntRange, and the total is read from the LiveData held as limits. Each call bumps
 * the shared counter. When the gate is not negative, it posts an over-limit or lower-limit
 * notification, or null.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.ResourceString

// File: unnamed/AmountNotificationObserver.kt
internal class AmountNotificationObserver(
    private val calls: IntHolder,
    private val gate: IntHolder,
    private val target: MediatorLiveData<NotificationItem?>,
    private val limits: LiveData<Double?>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        calls.value++
        if (gate.value >= 0) {
            val total = limits.value
            // A non-null total needs a non-null range here, because the range is read with !! in
            // the comparison.
            val range = p1 as IntRange?
            var messageRes: ResourceString? = null
            if (total != null) {
                when {
                    // Bounds are inclusive: a total equal to last or first matches neither branch
                    // and leaves the message null.
                    total > range!!.last -> messageRes = ResourceString(
                        R.string.feature_cart_notification_amount_over_limit,
                        arrayOf<Any>(RubPriceFormatter.formatPrice(range.last))
                    )
                    // The lower-limit text gets two arguments, the range start and one less. For
                    // 1000..5000 these are 1000 and 999.
                    total < range.first -> messageRes = ResourceString(
                        R.string.feature_cart_notification_amount_lower_limit,
                        arrayOf<Any>(
                            RubPriceFormatter.formatPrice(range.first),
                            RubPriceFormatter.formatPrice(range.first - 1)
                        )
                    )
                }
            }
            target.value = messageRes?.let {
                NotificationItem("amount_limit_notification", it, 12)
            }
        }
        return Unit
    }
}

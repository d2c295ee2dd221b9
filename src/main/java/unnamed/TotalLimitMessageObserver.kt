/*
 * Builds a total-limit message when the cart total changes. The incoming value is the Double
 * total, and the range is read from the limits LiveData. When the gate is not negative, it posts
 * an over-limit text with the range end, a lower-limit text with the range start, or null. Each
 * call increments the counter.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.ResourceString

internal class TotalLimitMessageObserver(
    private val calls: IntHolder,
    private val gate: IntHolder,
    private val target: MediatorLiveData<ResourceString?>,
    private val limits: LiveData<IntRange>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        calls.value++
        if (gate.value >= 0) {
            val r = limits.value
            // The range must already be set before a non-null total arrives, since it is read with
            // !!.
            val v = p1 as Double?
            target.value = if (v != null) {
                when {
                    // Bounds are inclusive, so a total equal to last or first posts null.
                    v > r!!.last -> ResourceString(
                        R.string.feature_cart_total_over_limit,
                        arrayOf<Any>(RubPriceFormatter.formatPrice(r.last))
                    )
                    v < r.first -> ResourceString(
                        R.string.feature_cart_total_lower_limit,
                        arrayOf<Any>(RubPriceFormatter.formatPrice(r.first))
                    )
                    else -> null
                }
            } else null
        }
        return Unit
    }
}

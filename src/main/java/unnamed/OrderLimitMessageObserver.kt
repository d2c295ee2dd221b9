/*
 * Produces a total-limit warning text when the limit range changes. The incoming value is the
 * IntRange, and the cart total is read from the total LiveData. The result is posted only if the
 * gate is not negative, while every call increments the counter.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.ResourceString

// File: unnamed/OrderLimitMessageObserver.kt
internal class OrderLimitMessageObserver(
    private val calls: IntHolder,
    private val gate: IntHolder,
    private val target: MediatorLiveData<ResourceString?>,
    private val total: LiveData<Double?>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        calls.value++
        if (gate.value >= 0) {
            val t = total.value
            // A non-null total requires a non-null range, which is dereferenced with !! below.
            val limit = p1 as IntRange?
            target.value = if (t != null) {
                when {
                    // Example with range 500..15000: a total of 16000 gives the over-limit text
                    // with 15000, and 400 gives the lower-limit text with 500. A total of 800, or
                    // a null total, posts null.
                    t > limit!!.last -> ResourceString(
                        R.string.feature_cart_total_over_limit,
                        arrayOf<Any>(RubPriceFormatter.formatPrice(limit.last))
                    )
                    t < limit.first -> ResourceString(
                        R.string.feature_cart_total_lower_limit,
                        arrayOf<Any>(RubPriceFormatter.formatPrice(limit.first))
                    )
                    else -> null
                }
            } else null
        }
        return Unit
    }
}

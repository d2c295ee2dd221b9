/*
 * A three-argument predicate that is true only when the first argument is an unauthorized loyalty
 * item; the list and index are ignored.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import ru.ralnotra.android.feature.start.loyalty.LoyaltyStatusView

class LoyaltyStatusMatcher(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, List<Any>, Int, Boolean> {
    override fun invoke(p1: Any?, p2: List<Any>, p3: Int): Boolean {
        return p1 is LoyaltyStatusView.LoyaltyUnauthorizedItem
    }
}

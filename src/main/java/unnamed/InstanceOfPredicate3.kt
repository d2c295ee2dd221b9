package unnamed

import kotlin.jvm.internal.Lambda
import ru.ralnotra.android.common.model.subscription.UserSubscriptionCardInfo

class InstanceOfPredicate3(arity: Int, val switchCase: Int) : Lambda<Any?>(arity), Function3<Any?, List<*>, Int, Boolean> {
    /**
     * items and index are ignored. Any switchCase other than 0 to 2 checks for
     * UserSubscriptionCardInfo.
     */
    override fun invoke(item: Any?, items: List<*>, index: Int): Boolean = when (switchCase) {
        0 -> item is CompositionExpandItem
        1 -> item is ListHeaderItem
        2 -> item is ListFooterItem
        else -> item is UserSubscriptionCardInfo
    }
}

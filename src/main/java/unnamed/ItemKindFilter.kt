/*
 * Three-argument predicate that is true only when the first argument is a
 * SubscriptionCardOnBoardingItem; a second argument that is not a List, or a third that is not a
 * Number, makes it throw first.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.ralnotra.android.feature.subscription.shared.SubscriptionCardOnBoardingItem

class ItemKindFilter(arity: Int) :
    Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Boolean {
        val itemList: List<*> = p2 as List<*>
        val index: Int = (p3 as Number).toInt()
        return (p1 is SubscriptionCardOnBoardingItem)
    }
}

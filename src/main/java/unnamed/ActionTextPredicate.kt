/*
 * Three-argument predicate that reports whether the item is an ActionText; the list and index
 * arguments are ignored.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.ralnotra.android.feature.offers.shared.awards.ActionText

class ActionTextPredicate(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(item: Any?, list: List<Any?>, index: Int): Boolean =
        item is ActionText
}

/*
 * Three-argument predicate that is true only for ListItem instances; the list and position
 * arguments are ignored.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.ralnotra.android.common.model.ListItem

internal class ListItemPredicate(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, List<*>, Int, Boolean> {
    override operator fun invoke(item: Any?, items: List<*>, position: Int) = item is ListItem
}

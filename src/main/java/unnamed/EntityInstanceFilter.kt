/*
 * A three-argument predicate that is true only when its first argument is a ProductCountVO; the
 * list and the index are ignored.
 */
package unnamed

import ru.ralnotra.android.feature.catalog.shared.ProductCountVO
import kotlin.jvm.internal.Lambda

class EntityInstanceFilter(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        return p1 is ProductCountVO
    }
}

/*
 * Three-argument predicate that answers whether entry is a TypedEntry; items and position are only
 * cast.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TypeCheckPredicate12(arity: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(entry: Any?, items: Any?, position: Any?): Any? {
        val list = items as List<*>
        (position as Number).toInt()
        return entry is TypedEntry
    }
}

/*
 * Returns true exactly when the first argument is a TargetItem. The other two arguments are cast
 * first, so a non-List second or non-Number third argument throws.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TypeCheckPredicate4(arity: Int) : Lambda<Boolean>(arity),
    Function3<Any?, Any?, Any?, Boolean> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Boolean {
        val list = p2 as List<*>
        @Suppress("UNUSED_VARIABLE")
        val depth = (p3 as Number).toInt()
        return p1 is TargetItem
    }
}

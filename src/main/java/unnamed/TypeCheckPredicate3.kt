package unnamed

import kotlin.jvm.internal.Lambda
class TypeCheckPredicate3(arity: Int) :
    Lambda<Any?>(arity), Function3<Any?, List<*>, Int, Boolean> {
    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        // Only the type of p1 matters; the list and index are ignored.
        return (p1 is PredicateTarget)
    }
}

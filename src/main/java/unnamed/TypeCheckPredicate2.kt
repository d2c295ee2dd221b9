package unnamed

import kotlin.jvm.internal.Lambda
class TypeCheckPredicate2(arity: Int, private val kind: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // kind 0 tests for PrimaryListItem and any other kind for SecondaryListItem. p2 and p3 are
        // only cast, and the cast throws unless they are a List and a Number.
        when (kind) {
            0 -> {
                val list = p2 as List<*>
                (p3 as Number).toInt()
                return p1 is PrimaryListItem
            }
            else -> {
                val list = p2 as List<*>
                (p3 as Number).toInt()
                return p1 is SecondaryListItem
            }
        }
    }
}

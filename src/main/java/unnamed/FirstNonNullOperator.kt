package unnamed

import kotlin.jvm.internal.Lambda
class FirstNonNullOperator(arity: Int) : Lambda<Any?>(arity), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Returns p1 unless it is null, otherwise p2, which may itself be null.
        return p1 ?: p2
    }
    
    companion object {
        @kotlin.jvm.JvmField
        val FIRST_NON_NULL = FirstNonNullOperator(2)
    }
}

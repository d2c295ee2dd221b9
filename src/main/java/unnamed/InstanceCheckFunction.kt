package unnamed

import kotlin.jvm.internal.Lambda
class InstanceCheckFunction(
    arity: Int,
    private val kind: Int,
) : Lambda<Any?>(arity), Function3<Any?, List<*>, Int, Boolean> {

    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        // Kind 0 tests for ProductModel; any other kind tests for OrderingAwardError.
        return when(kind) {
            0 -> p1 is ProductModel
            else -> p1 is OrderingAwardError
        }
    }
}

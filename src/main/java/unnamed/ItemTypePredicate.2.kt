package unnamed

import kotlin.jvm.internal.Lambda
class ItemTypePredicate(arity: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, list: Any?, index: Any?): Any? {
        // The casts only check argument types. Neither list nor index affects the result.
        list as List<*>
        (index as Number).toInt()
        return item is UnavailableToOrderDetail
    }
}

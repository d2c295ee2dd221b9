package unnamed

class ItemTypePredicate(arity: Int) : LambdaBase(arity), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(item: Any?, list: Any?, index: Any?): Any? {
        // The casts only check argument types. Neither list nor index affects the result.
        list as List<*>
        (index as Number).toInt()
        return item is UnavailableToOrderDetail
    }
}

package unnamed

/**
 * Missing from the first commit; written from RestaurantHeaderView, whose hand-written view lookup
 * fails through it on the first missing child, as the generated bindings' bind() does.
 */
object ViewBindingErrors {
    @JvmStatic
    fun missingView(message: String): Nothing = throw NullPointerException(message)
}

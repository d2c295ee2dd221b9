/*
 * Casts any argument to ProductActions. A wrong type or null throws.
 */
package unnamed

object MatrixCastFunction : Function1<Any?, ProductActions> {
    override fun invoke(transform: Any?): ProductActions {
        return transform as ProductActions
    }
}

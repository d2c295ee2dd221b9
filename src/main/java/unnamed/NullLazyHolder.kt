/*
 * Provides a shared DefaultFactoryHolder whose supplier always returns null.
 */
package unnamed

internal val nullLazy = DefaultFactoryHolder(NullSupplier)

private object NullSupplier : () -> Any? {
    override fun invoke(): Any? = null
}

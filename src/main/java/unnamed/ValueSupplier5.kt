/*
 * Function object that returns the source's current value on each call.
 */
package unnamed

class ValueSupplier5(
    private val source: AnimatedValue
) : () -> Any? {
    override fun invoke(): Any? = source.currentValue()
}

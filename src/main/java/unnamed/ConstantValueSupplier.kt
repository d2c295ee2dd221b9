/*
 * Produces an int by adding 65536 to a nextInt draw bounded by 2147418112.
 */
package unnamed

object ConstantValueSupplier : () -> Int {
    override fun invoke(): Int {
        return 65536 + ResourceIdProvider.instance.nextInt(2147418112)
    }
}

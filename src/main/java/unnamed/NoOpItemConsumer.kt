/*
 * Stateless consumer that ignores every cart event; NO_OP is a shared instance.
 */
package unnamed

class NoOpItemConsumer : Function1<CartEvent, Unit> {
    override fun invoke(event: CartEvent) = Unit
    companion object {
        @JvmStatic val NO_OP = NoOpItemConsumer()
    }
}

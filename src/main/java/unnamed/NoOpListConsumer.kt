/*
 * Stateless consumer that ignores every list it gets; NO_OP is a shared instance.
 */
package unnamed

class NoOpListConsumer : Function1<List<Any?>, Unit> {
    override fun invoke(list: List<Any?>) = Unit
    companion object {
        @JvmStatic val NO_OP = NoOpListConsumer()
    }
}

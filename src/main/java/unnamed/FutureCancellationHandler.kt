/*
 * Completion handler that ignores the throwable it receives and calls cancel(false) on the held
 * future.
 */
package unnamed

class FutureCancellationHandler(
    @JvmField val future: vx9
): lh9(1), fx6<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        p1 as Throwable?
        future.cancel(false)
        return n8i.a
    }

}

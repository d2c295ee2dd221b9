/*
 * Function object that forwards each throwable it receives to the receiver's `onError`.
 */
package unnamed

class ThrowableForwarder(
    private val receiver: BaseObserver
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        receiver.onError(p1)
    }
}

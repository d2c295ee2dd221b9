/*
 * Resumes the pending continuation with Unit and passes the dispatcher as its token.
 */
package unnamed

class CallbackRunnable (
    val callback: PendingContinuation,
    val token: LooperDispatcher
) : Runnable {

    override fun run() {
        callback.deliver(token, Unit)
    }
}

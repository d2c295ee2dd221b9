/*
 * Defines a cancellation callback that receives the cause, which may be null. The user-supplied
 * variant forwards each call to its wrapped function.
 */
package unnamed

public sealed interface CancelHandler : IncompleteMarker {

    public fun onCancel(cause: Throwable?)

    /**
     * Cancel handler that delegates to a user-supplied function.
     */
    class UserSuppliedCancelHandler(
        private val handler: (Throwable?) -> Unit
    ) : CancelHandler {

        override fun onCancel(cause: Throwable?) = handler.invoke(cause)

        // Shows the wrapped function's class name and this object's hex identity.
        override fun toString(): String =
            "CancelHandler.UserSupplied[${handler.javaClass.simpleName}@${ObjectStringUtils.hexIdentity(this)}]"
    }
}

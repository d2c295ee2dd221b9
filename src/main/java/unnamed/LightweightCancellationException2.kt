/*
 * A CancellationException with an empty stack trace, which skips capturing the stack when it is
 * created.
 */
package unnamed

import java.util.concurrent.CancellationException

class LightweightCancellationException2(
    message: String
) : CancellationException(message) {

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}

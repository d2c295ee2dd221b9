/*
 * An IOException that carries a message and a required, non-null cause.
 */
package unnamed

import java.io.IOException

class WrappedIoException(message: String, cause: Throwable) : IOException(message, cause)

/*
 * An Error subclass that carries both a message and a cause.
 */
package unnamed

public class WrappedError(
    message: String,
    cause: Throwable
) : Error(message, cause)

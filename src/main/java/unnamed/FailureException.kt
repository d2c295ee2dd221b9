/*
 * An exception subclass of wvf that carries only a message string.
 */
package unnamed

class FailureException(message: String) : wvf(message)

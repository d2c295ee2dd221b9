/*
 * Unchecked exception that carries only a message, for states the code does not expect.
 */
package unnamed

class UnexpectedStateException(message: String) : RuntimeException(message)

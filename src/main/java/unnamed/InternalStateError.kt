/*
 * An Error that carries only a message and no cause.
 */
package unnamed

class InternalStateError(message: String) : Error(message)

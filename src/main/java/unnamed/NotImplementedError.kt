/*
 * Defines an Error subclass with a default message for unimplemented operations.
 */
package unnamed

class NotImplementedError(message: String = "An operation is not implemented.") : Error(message)

/*
 * An app exception that carries only a message, passed to BaseAppException.
 */
package unnamed

class WrappedException3(message: String) : BaseAppException(message)

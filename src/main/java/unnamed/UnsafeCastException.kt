/*
 * A ClassCastException subtype that carries only a message and is visible within its module.
 */
package unnamed

internal class UnsafeCastException(message: String) : ClassCastException(message)

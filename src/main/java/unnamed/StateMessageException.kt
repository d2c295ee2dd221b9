/*
 * IllegalStateException subtype built from a message alone.
 */
package unnamed

class StateMessageException(message: String) : IllegalStateException(message)

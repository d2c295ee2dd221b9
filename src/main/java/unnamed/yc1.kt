/*
 * A single shared ContentState instance with no state of its own.
 */
package unnamed

object DefaultState : ContentState()

/*
 * Exposes one read-only flag telling whether the implementer is active.
 */
package unnamed

interface StateCheck {

    val isActive: Boolean
}

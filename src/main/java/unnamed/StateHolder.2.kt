/*
 * Holds one HeldState in a read-only field.
 */
package unnamed

class StateHolder(@JvmField val state: HeldState)

/*
 * Immutable wrapper around a single name string, with no other behavior.
 */
package unnamed

class NameHolder(val name: String)

/*
 * Wraps one HeldValue in a read-only property.
 */
package unnamed

class ValueHolder(
    val value: HeldValue
)

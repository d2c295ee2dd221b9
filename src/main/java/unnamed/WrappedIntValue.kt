/*
 * Wraps a single Int as a ValueTypes.Base value.
 */
package unnamed

class WrappedIntValue(value: Int) : ValueTypes.Base() {
    val value: Int = value

}

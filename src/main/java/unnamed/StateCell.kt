/*
 * Contract for a settable cell with a caller-defined equivalence between values.
 */
package unnamed

abstract interface StateCell<T> {
    fun setValue(value: T)
    fun isEquivalent(a: T, b: T): Boolean
}

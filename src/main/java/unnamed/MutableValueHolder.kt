/*
 * A writable value holder that also emits values and can test whether two values are equivalent.
 */
package unnamed

public interface MutableValueHolder<T> : ValueProvider<T>, ReplayableEmitter<T> {
    override var value: T

    public fun areEquivalent(a: T, b: T): Boolean
}

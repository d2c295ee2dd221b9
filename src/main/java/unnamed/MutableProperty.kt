package unnamed

/**
 * Pairs a delegated property with Settable, exposing a setter callable as a one-argument function.
 */
interface MutableProperty<V> : DelegatedProperty<V>, Settable<V> {
    val setter: Setter<V>

    interface Setter<V> : Settable.Setter<V>, Function1<V, Unit>
}

package unnamed

/**
 * A property that is read without a receiver and exposes its delegate.
 */
interface DelegatedProperty<V> : KProperty<V>, () -> V {
    /**
     * Reads the value without a receiver, unlike member or extension properties.
     */
    fun get(): V

    /**
     * Returns the delegate of this property.
     */
    fun getDelegate(): Any?

    override val getter: PropertyGetter<V>

    /**
     * Getter of a [DelegatedProperty].
     */
    interface PropertyGetter<V> : KProperty.Getter<V>, () -> V
}

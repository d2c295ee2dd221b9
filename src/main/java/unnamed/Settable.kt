package unnamed

/**
 * A property with a [setter].
 */
interface Settable<V> : na9<V> {
    /**
     * The setter of this property.
     */
    val setter: Setter<V>

    /**
     * The setter type of a [Settable].
     */
    interface Setter<V> : na9.a<V>, SourceFlow<Unit>
}

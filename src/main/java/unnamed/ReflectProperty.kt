package unnamed

/**
 * A property with a getter.
 */
interface ReflectProperty<V> : ReflectCallable<V> {
    /**
     * The getter of this property.
     */
    val getter: PropertyGetterOwner<V>

    /**
     * Returns true if this property is a **const** property, false otherwise.
     */
    val isConst: Boolean

    /**
     * Returns true if this property is a **lateinit** property, false otherwise.
     */
    val isLateinit: Boolean

    /**
     * Base for property accessors such as the getter, giving each accessor a link back to the
     * property it belongs to.
     */
    interface PropertyOwner<V> {
        /**
         * The property this accessor belongs to.
         */
        val property: ReflectProperty<V>
    }

    /**
     * Represents the getter of a property.
     */
    interface PropertyGetterOwner<V> : PropertyOwner<V>, FunctionInfo<V>
}

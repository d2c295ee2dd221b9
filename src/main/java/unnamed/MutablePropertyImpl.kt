/*
 * Extends PropertyImpl with a settable side: both constructors only pass their arguments to
 * PropertyImpl, and setter returns one Setter per property, built on first access.
 */
package unnamed

class MutablePropertyImpl<T, V> : PropertyImpl<T, V>, MutableProperty<T, V> {
    /**
     * PUBLICATION lets racing threads each build a Setter, but only the first one stored is
     * returned from then on.
     */
    val setterLazy = lazy(LazyThreadSafetyMode.PUBLICATION) {
        Setter(this)
    }

    constructor(
        container: DeclarationContainer,
        name: String,
        signature: String,
        boundReceiver: Any?
    ) : super(container, name, signature, boundReceiver)

    constructor(container: DeclarationContainer, descriptor: PropertyDescriptorRef) : super(container, descriptor)

    override val setter: Setter<T, V>
        get() = setterLazy.value

    class Setter<T, V>(override val property: MutablePropertyImpl<T, V>) : BasePropertyImpl.Setter<V>(), MutableProperty.Setter<V> {
        override fun invoke(receiver: T, value: V) {
            // Forwards to call on the property's cached Setter, the same instance that setter
            // returns.
            property.setterLazy.value.call(receiver, value)
        }
    }
}

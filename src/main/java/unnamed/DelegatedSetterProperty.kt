/*
 * A reflective mutable property whose setter is created lazily and shared by both constructors'
 * instances.
 */
package unnamed

import kotlin.LazyThreadSafetyMode

class DelegatedSetterProperty<V> : ReadablePropertyImpl<V>, MutableProperty<V> {

    val setterLazy: Lazy<SetterImpl<V>>

    constructor(container: MemberLookup, name: String, signature: String, boundReceiver: Any?) :
        super(container, name, signature, boundReceiver) {
        // PUBLICATION mode may build more than one SetterImpl under concurrent first access, but
        // every caller sees the one that was published.
        setterLazy = lazy(LazyThreadSafetyMode.PUBLICATION) { SetterImpl(this) }
    }

    override fun getSetter(): MutableProperty.Setter<V> = setterLazy.value

    constructor(container: MemberLookup, descriptor: PropertyDescriptor) : super(container, descriptor) {
        setterLazy = lazy(LazyThreadSafetyMode.PUBLICATION) { SetterImpl(this) }
    }

    class SetterImpl<R>(val property: DelegatedSetterProperty<R>) :
        PropertyImpl.ReflectSetter<R>(), MutableProperty.Setter<R> {

        override fun ownerProperty(): PropertyImpl<*> = property

        /**
         * Forwards to call on the property's published setter instance.
         */
        override fun invoke(value: R) {
            property.setterLazy.value.call(value)
        }

        override fun callable(): CallableImpl<*> = property
    }
}

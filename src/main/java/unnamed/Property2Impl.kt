/*
 * Property read through two arguments. Every invocation goes to a lazily built GetterImpl, and the
 * getter's own invoke routes back through the same getterImpl. javaField is loaded lazily from the
 * descriptor's backing field signature and is null when there is none. In PUBLICATION mode,
 * concurrent threads may run an initializer more than once, but all of them see the first stored
 * value.
 */
package unnamed

import java.lang.reflect.Member

open class Property2Impl<D, E, V> : PropertyImpl<V>,
    PropertyAccessor2<D, E, V> {

    final override val getterImpl: GetterImpl<D, E, V> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        GetterImpl(this)
    }

    val javaField: Member? by lazy(LazyThreadSafetyMode.PUBLICATION) {
        descriptor.backingFieldSignature?.let { signature ->
            loadJavaField(signature)
        }
    }

    /**
     * Built without a bound receiver.
     */
    internal constructor(
        container: MemberLookup,
        name: String,
        signature: String
    ) : super(
        container,
        name,
        signature,
        null,
        CallableReference.NO_RECEIVER
    )

    internal constructor(
        container: MemberLookup,
        descriptor: PropertyDescriptor
    ) : super(
        container,
        descriptor
    )

    final override fun invoke(
        arg0: D,
        arg1: E
    ): V = getterImpl.call(arg0, arg1)

    final override val getter: PropertyAccessor2.Getter<D, E, V> get() = getterImpl

    class GetterImpl<D, E, V>(
        override val property: Property2Impl<D, E, V>
    ) :
        PropertyImpl.Getter<V>(),
        PropertyAccessor2.Getter<D, E, V> {

        override fun invoke(
            arg0: D,
            arg1: E
        ): V = property.getterImpl.call(arg0, arg1)
    }
}

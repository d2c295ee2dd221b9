/*
 * Property reference whose getter object and delegate are each built lazily on first access, with
 * both lazies created in PUBLICATION mode. get() and invoke() both go through the cached
 * PropertyGetter, and that getter's invoke calls back into get(), so the getter lazy is the one
 * shared entry point for reading the value.
 */
package unnamed

open class LazyDelegatedProperty<V>: PropertyReference<V>, DelegatedProperty<V> {

    constructor(owner: MemberLookup, descriptor: PropertyDescriptor) : super(owner, descriptor)

    constructor(owner: MemberLookup, name: String, signature: String, boundReceiver: Any?) : super(
        owner,
        name ,
        signature ,
        null,
        boundReceiver
    )

    private val getterLazy: LazyInstance<PropertyGetter<V>> = LazyFactory3.createLazy(LazyThreadSafetyMode.PUBLICATION) {
        PropertyGetter(this)
    }

    final override val getter: DelegatedProperty.PropertyGetter<V>
        get() = getterLazy.value

    final override val delegate: Any?
        get() = delegateLazy.value

    private val delegateLazy: LazyInstance<Any?> = LazyFactory3.createLazy(LazyThreadSafetyMode.PUBLICATION) {
        runCatching {
            "<Lazy delegate>"
        }.getOrElse {
            // A NoSuchMethodException while resolving the delegate gives a null delegate; any
            // other failure is rethrown to the caller.
            if (it is NoSuchMethodException) null else throw it
        }
    }

    class PropertyGetter<R>(override val property: LazyDelegatedProperty<R>): PropertyReferenceGetter<R>(), DelegatedProperty.PropertyGetter<R> {
        override fun invoke(): R = property.get()
    }

    final override fun referenceGetter(): PropertyReferenceGetter<V> = getterLazy.value

    /**
     * Reading the value builds the shared getter on first use, then calls through it.
     */
    final override fun get(): V = getterLazy.value.call()

    final override operator fun invoke(): V = get()
}

/*
 * Abstract type wrapper that forwards constructor, arguments, nullability, member scope and
 * annotations to a delegate. Both refinement calls go through refineDelegate, which transforms the
 * delegate and rebuilds the wrapper with replaceDelegate. Subclasses therefore supply only the
 * delegate and a way to rewrap a new one.
 */
package unnamed

abstract class DelegatingType : AnnotatedTypeBase() {
    abstract val delegate: AnnotatedTypeBase

    abstract fun replaceDelegate(delegate: AnnotatedTypeBase): DelegatingType

    final override val constructor: CartKeyIndex
        get() = this.delegate.constructor
    final override val arguments: List<ConfigurableRequest>
        get() = this.delegate.arguments
    /**
     * Unlike the neighbouring forwarders this one is not final, so subclasses may report a
     * nullability that differs from the delegate's.
     */
    override val isMarkedNullable: Boolean
        get() = this.delegate.isMarkedNullable
    final override val memberScope: CacheKey2
        get() = this.delegate.memberScope

    override fun refineMemberScope(transformer: TypeTransformerBase): BaseTypeModel {
        return this.refineDelegate(transformer)
    }

    override fun refineType(transformer: TypeTransformerBase): ResolvedTypeModel {
        return this.refineDelegate(transformer)
    }

    override fun getAnnotations2(): AnnotationSet {
        return this.delegate.getAnnotations2()
    }

    /**
     * The transformer's result is cast to AnnotatedTypeBase, so any other result type throws
     * ClassCastException here.
     */
    open fun refineDelegate(transformer: TypeTransformerBase): AnnotatedTypeBase {
        return this.replaceDelegate(transformer.transformType(this.delegate) as AnnotatedTypeBase)
    }
}

/*
 * Wraps a pair of annotated types, left and right, and forwards parameters, declaration source,
 * cache key, nullability and member scope to whatever type a subclass returns from getDelegate().
 * Parameters and cache key are final, so they always follow the delegate; the other three can be
 * overridden.
 */
package unnamed

abstract class AbstractDelegatingType(
    val left: AnnotatedTypeBase,
    val right: AnnotatedTypeBase,
) : UnwrappedTypeBase(), FlexibleBoundsMarker {
    
    abstract fun getDelegate(): AnnotatedTypeBase
    abstract fun renderTypeWith(
        renderProjection: TypeRenderContext,
        renderType: TypeRenderContext,
    ): String

    final override fun getParameters(): List<TypeProjectionItem> = getDelegate().getParameters()

    override fun getDeclarationSource(): TypeAttributeSet? = getDelegate().getDeclarationSource()

    final override fun getCacheKey(): TypeConstructorRef = getDelegate().getCacheKey()
    override fun isNullable(): Boolean = getDelegate().isNullable()

    override fun getMemberScope(): MemberScopeRef = getDelegate().getMemberScope()

    override fun toString(): String = TypeRendering.defaultRenderer.renderType(this)
}

/*
 * Builds derived catalog stores that share the parent's components and swap in a type-parameter
 * resolver or extra annotations, each computed lazily.
 */
package unnamed

object ScopeFactory {

    public fun createScopedContext(
        context: CatalogStore,
        containingDeclaration: DeclarationOwner,
        typeParameterOwner: TypeParameterOwner? = null
    ): CatalogStore {
        val annotations = AnnotationsProvider(context, containingDeclaration)
        // NONE skips locking, so the lazy value must be read from one thread only.
        val lazyAnnotations = lazy(LazyThreadSafetyMode.NONE, annotations)
        return CatalogStore(
            context.components,
            typeParameterOwner?.let { TypeParameterResolver(context, containingDeclaration, it, 0) } ?: context.scheduler,
            lazyAnnotations
        )
    }

    public fun withNonEmptyScope(
        context: CatalogStore,
        additionalAnnotations: AnnotationGroup
    ): CatalogStore {
        // An empty annotation group returns the same store, so no extra object is created.
        return if (additionalAnnotations.isEmpty()) context
        else {
            val resolver = LazyResolver(context, additionalAnnotations)
            val lazyResolver = lazy(LazyThreadSafetyMode.NONE, resolver)
            return CatalogStore(
                context.components,
                context.scheduler,
                lazyResolver
            )
        }
    }
}

/*
 * Resolves an owner's type parameters via a memoized lookup, deferring to context.scheduler on
 * null.
 */
package unnamed

class TypeParameterResolver(
val context: CatalogStore,
val outer: DeclarationOwner,
owner: TypeParameterOwner,
val index: Int
) : ServiceProvider {
    /**
     * Maps each type parameter to its declaration position; the LinkedHashMap keeps declaration
     * order.
     */
    val typeParameterIndices = owner.typeParameters.mapIndexed { index, typeParameter -> typeParameter to index }.toMap(LinkedHashMap<UpperBoundsProvider, Int>())
    val cache = context.api.storage.memoizeNullable(TypeParameterLookup(this))

    override fun provide(typeParameter: UpperBoundsProvider): TypeParam? = cache(typeParameter) ?: context.scheduler.provide(typeParameter)
}

/*
 * Works out nullability from type-parameter upper bounds and flattens a type context tree into a
 * list. typeParameterNullability classifies each bound with nullabilityOf and falls back to
 * BoundReplacements when no bound has a nullability. collectTypeAnnotations extracts qualifiers
 * from the type's annotations using the resolver's default qualifiers. It then walks the tree
 * depth first through TypeContextChildren. Because it casts this to SignatureNullabilityResolver,
 * it only works on instances of that subclass.
 */
package unnamed

import java.util.ArrayList

abstract class NullabilityResolver<TAnnotation : Any> {

    class TypeContext(
        val type: TypeMarker,
        val annotationsEnvironment: TypeQualifiers?,
        val typeParameterEnvironment: TypeParameterRef?
    )

    fun typeParameterNullability(typeParameter: TypeParameterRef): NullabilityInfo? {
        /**
         * Any type parameter that is not a SourceTypeParameter gets no nullability.
         */
        if (typeParameter !is SourceTypeParameter) return null
        val upperBounds = (typeParameter as BoundedTypeParameter).upperBounds
        /**
         * An empty bound list also passes this all check and returns null.
         */
        if (upperBounds.all { TypeChecks.isError(it) }) return null

        // Bounds are taken as they are when one of them already has a nullability,
        // otherwise their replacements are used (if there are any).
        val bounds = if (upperBounds.any { nullabilityOf(it) != null }) {
            upperBounds
        } else if (upperBounds.none { BoundReplacements.replacementOf(it) != null }) {
            return null
        } else {
            upperBounds.mapNotNull { BoundReplacements.replacementOf(it) }
        }

        /**
         * One non-nullable bound is enough to make the result NOT_NULL.
         */
        val nullability = if (bounds.all { TypeChecks.isNullable(it) }) Nullability.NULLABLE else Nullability.NOT_NULL
        /**
         * The flag is true exactly when replacements were used, because mapNotNull always builds a
         * new list and the identity check fails.
         */
        return NullabilityInfo(nullability, bounds !== upperBounds)
    }

    fun collectTypeAnnotations(type: TypeMarker): ArrayList<Any?> {
        val resolver = this as SignatureNullabilityResolver
        val defaultQualifiers = resolver.context.defaultQualifiers.value
        val extractor = resolver.qualifierExtractor()
        val annotationsEnvironment = extractor.extract(defaultQualifiers, (type as AnnotatedType).annotations)

        val typeContext = TypeContext(type, annotationsEnvironment, null)

        val collectedAnnotations = ArrayList<Any?>(1)
        collectRecursively(typeContext, collectedAnnotations, TypeContextChildren(this))
        return collectedAnnotations
    }

    companion object {
        @JvmStatic
        fun collectRecursively(
            item: Any?,
            result: ArrayList<Any?>,
            childrenGetter: TypeContextChildren
        ) {
            // Pre-order: the item is added before its children, and a null child list ends that
            // branch.
            result.add(item)
            val children = childrenGetter.invoke(item) as Iterable<*>?
            children?.forEach {
                collectRecursively(it, result, childrenGetter)
            }
        }

        @JvmStatic
        fun nullabilityOf(type: TypeMarker): Nullability? {
            val lowerBound = TypeChecks.asFlexibleType(type)?.let { TypeChecks.lowerBound(it) }
                ?: TypeChecks.asSimpleType(type)!!
            if (TypeChecks.isMarkedNullable(lowerBound)) {
                return Nullability.NULLABLE
            }

            val upperBound = TypeChecks.asFlexibleType(type)?.let { TypeChecks.upperBound(it) }
                ?: TypeChecks.asSimpleType(type)!!
            if (!TypeChecks.isMarkedNullable(upperBound)) {
                return Nullability.NOT_NULL
            }
            return null
        }
    }
}

/*
 * Expands a type alias into its aliased type. It substitutes the alias's arguments recursively and
 * merges attribute sets along the way. expandType starts from the alias in a LocalScope and passes
 * its aliased type to substituteTypeArgument. That method replaces the type parameters mapped in
 * the scope. It recurses into nested aliases through expandType with a new LocalScope, and into
 * other types through expandArguments, which calls it again for each argument. depth grows by one
 * per level, and going past 100 is reported through Assertions.engineError.
 */
package unnamed

import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

class TypeAliasExpander {

    /**
     * Merges the given attributes with the type's own declarationSource. Wrapped primitives keep
     * only their own attributes, and when both sets are empty the given empty set is returned.
     * Otherwise, each value in CartKeyIndex.ids.idPerType is used as a position in both entries.
     * The results are first.combine(second), or second.combine(null) when the first is missing,
     * and only non-null results are kept.
     */
    fun expandTypeAlias(type: SimpleType, attributes: CartKeyIndex): CartKeyIndex = when {
        isWrappedPrimitive(type) -> type.declarationSource
        else -> {
            val ownAttributes = type.declarationSource
            when {
                attributes.isEmpty() && ownAttributes.isEmpty() -> attributes
                else -> CartKeyIndex.fromList(mutableListOf<ItemSetCombiner>().apply {
                    (CartKeyIndex.ids.idPerType as ConcurrentHashMap<*, *>).values.forEach {
                        // The values of idPerType must be Numbers, since each one is used as an
                        // index into both entries arrays.
                        val pos = (it as Number).toInt()
                        val first = attributes.entries[pos]
                        val second = ownAttributes.entries[pos]
                        when (first) {
                            null -> second?.combine(first)
                            else -> first.combine(second)
                        }?.also(::add)
                    }
                })
            }
        }
    }

    fun checkAnnotations(annotations: Annotations, otherAnnotations: Annotations) {
        val values = HashSet<Any?>()
        for (annotation in annotations) {
            values.add(annotation.layoutNode)
        }
        for (annotation in otherAnnotations) {
            values.contains(annotation.layoutNode)
        }
    }

    /**
     * Expands the alias in scope.descriptor. Its aliased type is substituted as an INVARIANT
     * projection at the given depth, and a wrapped primitive is returned unchanged. Otherwise
     * attributes are merged and the requested nullability is applied. With withAbbreviation, the
     * result is intersected with a type built from the alias's own constructor and
     * scope.arguments. Nested expansions from substituteTypeArgument pass false here.
     */
    fun expandType(
        scope: LocalScope,
        attributes: CartKeyIndex,
        nullable: Boolean,
        depth: Int,
        withAbbreviation: Boolean
    ): AnnotatedTypeBase {
        val descriptor = scope.descriptor
        val projection =
            substituteTypeArgument(TypeProjectionImpl(descriptor.aliasedType(), SourceVariance.INVARIANT), scope, null, depth)
        val type = projection.type
        val simpleType = asSimpleType(type)
        if (isWrappedPrimitive(simpleType)) {
            return simpleType
        }
        projection.snapshot
        checkAnnotations(simpleType.annotations, annotationsOf(attributes))
        val expanded = TypeChecks.withNullability(
            when {
                !isWrappedPrimitive(simpleType) ->
                    simpleType.replaceArguments(newAttributes = expandTypeAlias(simpleType, attributes))
                else -> simpleType
            },
            nullable
        )
        return when {
            withAbbreviation -> intersect(
                expanded, KotlinTypeFactory.simpleTypeWithScope(
                    MemberScope.Empty,
                    attributes,
                    descriptor.typeConstructor(),
                    scope.arguments,
                    nullable
                )
            )
            else -> expanded
        }
    }

    /**
     * Returns the projection with any type parameters bound in scope.mapping replaced. A
     * projection whose isReady() is true becomes a star projection for parameter, so parameter
     * must be non-null in that case.
     */
    fun substituteTypeArgument(
        projection: ConfigurableRequest,
        scope: LocalScope,
        parameter: TypeParam?,
        depth: Int
    ): ConfigurableRequest {
        val descriptor = scope.descriptor
        // This guard bounds the mutual recursion between substituteTypeArgument, expandType and
        // expandArguments.
        if (depth > 100) {
            Assertions.engineError(descriptor.name, "Too deep recursion while expanding type alias ")
        }
        if (projection.isReady()) {
            return TypeChecks.starProjection(parameter!!)
        }
        val type = projection.type
        val typeConstructor = type.baseName
        // argument is non-null only when the projection's constructor is a TypeParam found in
        // scope.mapping.
        val argument = (typeConstructor.declarationDescriptor() as? TypeParam)?.let { scope.mapping[it] }
        // When the type is not a mapped parameter, only types that pass containsIf with
        // AnyTypePredicate are rewritten. Dynamic flexible types, wrapped primitives and all other
        // types fall through to return the projection unchanged.
        if (argument == null) {
            val unwrapped = projection.type.underlyingType
            if (unwrapped !is DynamicFlexibleType) {
                val simpleType = asSimpleType(unwrapped)
                if (!isWrappedPrimitive(simpleType) && TypeChecks.containsIf(simpleType, AnyTypePredicate, null)) {
                    val simpleConstructor = simpleType.baseName
                    val classifier = simpleConstructor.declarationDescriptor()
                    simpleConstructor.parameters.size
                    simpleType.parameters.size
                    if (classifier !is TypeParam) {
                        if (classifier is TypeAliasDescriptor) {
                            // An alias that the scope reports as already being expanded becomes a
                            // RECURSIVE_TYPE_ALIAS error type, named after the alias, instead of
                            // recursing.
                            if (scope.isRecursion(classifier)) {
                                return TypeProjectionImpl(
                                    ErrorTypes.createErrorType(
                                        ErrorTypeKind.RECURSIVE_TYPE_ALIAS,
                                        classifier.name.identifier
                                    ),
                                    SourceVariance.INVARIANT
                                )
                            }
                            // The nested alias's arguments are substituted in the current scope
                            // first, at depth + 1.
                            val arguments = simpleType.parameters.mapIndexed { index, argumentProjection ->
                                substituteTypeArgument(
                                    argumentProjection,
                                    scope,
                                    simpleConstructor.parameters[index],
                                    depth + 1
                                )
                            }
                            // The keys are the originals of the alias's own parameters, paired by
                            // position with the substituted arguments. zip stops at the shorter
                            // list.
                            val keys = classifier.typeConstructor().parameters.map { it.original() }
                            val mapping = keys.zip(arguments).toMap()
                            // The nested expansion is intersected with the same type whose
                            // arguments have been expanded in the outer scope.
                            val expanded = intersect(
                                expandType(
                                    LocalScope(scope, classifier, arguments, mapping),
                                    simpleType.declarationSource,
                                    simpleType.isNullable(),
                                    depth + 1,
                                    false
                                ),
                                expandArguments(simpleType, scope, depth)
                            )
                            return TypeProjectionImpl(expanded, projection.snapshot)
                        }
                        // For a non-alias classifier, only the arguments are substituted, and the
                        // result then passes through TypeVerifier.verify.
                        val substituted = expandArguments(simpleType, scope, depth)
                        TypeVerifier.verify(substituted)
                        substituted.parameters.forEachIndexed { index, argumentProjection ->
                            if (!argumentProjection.isReady() &&
                                !TypeChecks.containsIf(argumentProjection.type, NotDynamicTypePredicate, null)
                            ) {
                                simpleType.parameters[index]
                                simpleType.baseName.parameters[index]
                            }
                        }
                        return TypeProjectionImpl(substituted, projection.snapshot)
                    }
                }
            }
            return projection
        }
        if (argument.isReady()) {
            return TypeChecks.starProjection(parameter!!)
        }
        val substitutedType = argument.type.underlyingType
        val argumentVariance = argument.snapshot
        val projectionVariance = projection.snapshot
        // The projection's variance is kept only when it is not INVARIANT and the argument's
        // variance is INVARIANT. For example, a non-invariant projection over an INVARIANT
        // argument keeps the projection's variance, and every other pairing uses the argument's
        // variance.
        val sourceVariance = when {
            projectionVariance != argumentVariance && projectionVariance != SourceVariance.INVARIANT
                    && argumentVariance == SourceVariance.INVARIANT -> projectionVariance
            else -> argumentVariance
        }
        val parameterVariance = parameter?.getVariance() ?: SourceVariance.INVARIANT
        val variance = when {
            parameterVariance != sourceVariance && parameterVariance != SourceVariance.INVARIANT ->
                if (sourceVariance != SourceVariance.INVARIANT) sourceVariance else SourceVariance.INVARIANT
            else -> sourceVariance
        }
        checkAnnotations(type.annotations, substitutedType.annotations)
        // A dynamic flexible type keeps its lower bound's built-ins and takes the merged
        // attributes. Any other type first takes the use site's nullability, then the merged
        // attributes unless it is a wrapped primitive.
        val result = when (substitutedType) {
            is DynamicFlexibleType -> {
                val combined = expandTypeAlias(substitutedType, type.declarationSource)
                DynamicFlexibleType(builtInsOf(substitutedType.lowerBound), combined)
            }
            else -> {
                val simpleType = TypeChecks.withNullability(asSimpleType(substitutedType), type.isNullable())
                val attributes = type.declarationSource
                when {
                    !isWrappedPrimitive(simpleType) ->
                        simpleType.replaceArguments(newAttributes = expandTypeAlias(simpleType, attributes))
                    else -> simpleType
                }
            }
        }
        return TypeProjectionImpl(result, variance)
    }

    /**
     * Substitutes each argument against the constructor parameter at the same index, at depth + 1.
     * So type.parameters must not be longer than typeConstructor.parameters.
     */
    fun expandArguments(type: AnnotatedTypeBase, scope: LocalScope, depth: Int): AnnotatedTypeBase {
        val typeConstructor = type.baseName
        val arguments = type.parameters.mapIndexed { index, argument ->
            var substituted = substituteTypeArgument(
                argument,
                scope,
                typeConstructor.parameters[index],
                depth + 1
            )
            // A substituted argument that is not ready is rebuilt from mergeAttributes with the
            // original argument's nullability. It keeps its own variance.
            if (!substituted.isReady()) {
                val variance = substituted.snapshot
                val merged = TypeChecks.mergeAttributes(substituted.type, argument.type.isNullable())
                substituted = TypeProjectionImpl(merged, variance)
            }
            substituted
        }
        return type.replaceArguments(arguments)
    }
}

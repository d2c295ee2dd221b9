/*
 * Static helpers that walk types through G0(), E0() and classifier(). They test whether a
 * descriptor occurs in a type or in its arguments, collect TypeParam classifiers reachable through
 * arguments and upper bounds, choose a class upper bound, and rebuild types with new annotations
 * or with LazyTypeProjection arguments. The recursive walks skip an argument position whose
 * TypeParam is in visitedTypes, and any argument whose b() is true. visitedTypes is only read,
 * never added to.
 */
package unnamed

object TypeUtils {
    /**
     * A depth-first search that returns true as soon as the G0() of type, or of any nested
     * argument, equals descriptor. A parameter is found by argument index in the c63 classifier's
     * o() list, and it is null when the classifier is not a c63 or the index is past the end.
     * Example: for arguments [A, B] where A's parameter is in visitedTypes, only B is searched; a
     * type with no arguments gives false.
     */
    @JvmStatic
    fun containsTypeConstructor(
        type: xf9,
        descriptor: CacheKey2,
        visitedTypes: Set<TypeParam?>?,
    ): Boolean {
        if (type.G0() == descriptor) return true

        val classDescriptor = type.G0().classifier() as? c63
        val typeParameters = classDescriptor?.o()
        for ((typeArgument, typeProjection) in type.E0().withIndex()) {
            val typeParameter = typeParameters?.getOrNull(typeArgument)
            if ((typeParameter != null && visitedTypes != null && typeParameter in visitedTypes) || typeProjection.b()) {
                continue
            }
            val argumentType = typeProjection.getType()

            if (containsTypeConstructor(argumentType, descriptor, visitedTypes)) {
                return true
            }
        }

        return false
    }

    /**
     * A null parameter gives a null variance, which never equals the non-null variance, so
     * variance is kept. Example: a parameter variance of OUT with OUT requested gives INVARIANT,
     * while IN requested keeps IN.
     */
    @JvmStatic
    fun projectWithVariance(
        type: xf9,
        variance: SourceVariance,
        parameterDescriptor: TypeParam?,
    ): u1i {
        val typeParameterDescriptor = parameterDescriptor?.variance()
        return u1i(
            type,
            if (typeParameterDescriptor == variance) SourceVariance.INVARIANT else variance
        )
    }

    /**
     * A TypeParam classifier whose G0() differs from that of baseType is added to resultClasses.
     * One that shares baseType's G0() is replaced by its upper bounds, and each bound is walked
     * the same way. For any other type, the walk descends into each argument unless its parameter
     * is in visitedTypes, its b() is true, its classifier is already in resultClasses, or its G0()
     * equals that of baseType.
     */
    @JvmStatic
    fun collectUpperBoundClasses(
        type: xf9,
        baseType: AnnotatedTypeBase,
        resultClasses: LinkedHashSet<Any?>,
        visitedTypes: Set<TypeParam?>?,
    ) {
        val typeParameter = type.G0().classifier()
        if (typeParameter is TypeParam) {
            if (type.G0() != baseType.G0()) {
                resultClasses.add(typeParameter)
            } else {
                val upperBounds = typeParameter.getUpperBounds()
                for (upperBound in upperBounds) {
                    collectUpperBoundClasses(upperBound, baseType, resultClasses, visitedTypes)
                }
            }
        } else {
            val classDescriptor = type.G0().classifier() as? c63
            val typeParameters = classDescriptor?.o()
            val parameters = type.E0()
            for ((i2, typeArgument) in parameters.withIndex()) {
                val typeParameter2 = typeParameters?.getOrNull(i2)
                if (((typeParameter2 == null || visitedTypes == null || typeParameter2 !in visitedTypes) && !typeArgument.b()) && typeArgument.getType().G0().classifier() !in resultClasses && typeArgument.getType()
                        .G0() != baseType.G0()
                ) {
                    val argumentType = typeArgument.getType()
                    collectUpperBoundClasses(argumentType, baseType, resultClasses, visitedTypes)
                }
            }
        }
    }

    @JvmStatic
    fun getMemberScope(type: xf9) = type.G0().memberScope()

    /**
     * When no bound passes the filter, the first bound is returned, and first() throws
     * NoSuchElementException if there are no bounds.
     */
    @JvmStatic
    fun findClassUpperBound(parameterDescriptor: TypeParam): xf9 {
        val upperBounds = parameterDescriptor.getUpperBounds()

        // The first bound that is a class, neither an interface nor an annotation class
        return upperBounds.firstOrNull {
            val classDescriptor = it.G0().classifier() as? ClassDescriptor2
            classDescriptor != null && classDescriptor.getKind() != i53.INTERFACE &&
                    classDescriptor.getKind() != i53.ANNOTATION_CLASS
        } ?: parameterDescriptor.getUpperBounds().first()
    }

    /**
     * True when some upper bound contains the parameter's own asType().G0() and, if descriptor is
     * given, that bound's G0() also equals descriptor. visitedTypes is passed on to
     * containsTypeConstructor.
     */
    @JvmStatic
    fun upperBoundsContain(
        parameterDescriptor: TypeParam,
        descriptor: CacheKey2? = null,
        visitedTypes: Set<TypeParam?>? = null,
    ) =
        parameterDescriptor.getUpperBounds().any {
            containsTypeConstructor(it, parameterDescriptor.asType().G0(), visitedTypes)
                    && (descriptor == null || it.G0() == descriptor)
        }

    @JvmStatic
    fun getCapturedScope(type: xf9): ResolvedType = MathUtilsKt.withNullability(type, true)

    /**
     * Returns type unchanged when neither it nor annotations has any annotation; otherwise J0()
     * gets F0() combined with annotations as its attributes.
     */
    @JvmStatic
    fun substituteArguments(type: xf9, annotations: yo0): xf9 {
        if (type.getAnnotations().isEmpty() && annotations.isEmpty()) return type
        return type.J0().withAttributes(CoroutineExecutors.withAnnotations(type.F0(), annotations))
    }

    /**
     * When J0() is an AbstractDelegatingType, each bound that has parameters and a non-null
     * classifier gets one LazyTypeProjection per parameter through e2i.d, and the two bounds are
     * rejoined with bg9.a. An AnnotatedTypeBase is handled the same way on itself. Any other kind
     * calls unreachable and returns null. Otherwise the result goes through
     * TypeEnhancements.inherit together with the original J0().
     */
    @JvmStatic
    fun approximateDefinitely(type: xf9): ResolvedType? {
        val typeConstructor = type.J0()

        val approximatedType = when (typeConstructor) {
            is AbstractDelegatingType -> {
                var lower = typeConstructor.left
                if (lower.G0().getParameters().isNotEmpty() && lower.G0()
                        .classifier() != null
                ) {
                    lower = e2i.d(lower,
                        lower.G0().getParameters().map { LazyTypeProjection(it) },
                        null,
                        2
                    )
                }
                var upper = typeConstructor.right
                if (upper.G0().getParameters().isNotEmpty() && upper.G0()
                        .classifier() != null
                ) {
                    upper = e2i.d(upper,
                        upper.G0().getParameters().map { LazyTypeProjection(it) },
                        null,
                        2
                    )
                }
                bg9.a(lower, upper)
            }

            is AnnotatedTypeBase -> {
                var rawType = typeConstructor
                if (rawType.G0().getParameters().isNotEmpty() && rawType.G0()
                        .classifier() != null
                ) {
                    rawType = e2i.d(rawType,
                        rawType.G0().getParameters().map { LazyTypeProjection(it) },
                        null,
                        2
                    )
                }
                rawType
            }

            else -> {
                NoWhenBranchFailures.unreachable()
                return null
            }
        }

        return TypeEnhancements.inherit(approximatedType, typeConstructor)
    }
}

/*
 * Builds raw, erased forms of Kotlin types as flexible lower and upper bounds. d wraps
 * substituteType's result for COMMON usage in a ProjectedType. substituteType resolves type
 * parameters through typeParameterContext.b until a class is reached, then sends each bound
 * through substituteWithFlag with its own attribute set. The Boolean that substituteWithFlag
 * returns decides between RawType and KotlinTypeFactory.a. typeParameterResolver is shared:
 * typeParameterContext is built around it, and it also computes every argument projection.
 */
package unnamed

class FlexibleTypeProjector : TypeSubstitution() {
    val typeParameterResolver = ProjectionComputer()
    val typeParameterContext: TypeParameterUpperBoundEraser =
        TypeParameterUpperBoundEraser(typeParameterResolver)

    override fun d(key: KotlinType): ConfigurableRequest? {
        val config = JavaTypeAttributes(TypeUsage.COMMON)
        val lower = substituteType(key, config)
        return ProjectedType(lower)
    }

    fun substituteWithFlag(
        type: SimpleType,
        declaration: ClassDescriptor2,
        attr: JavaTypeAttributes
    ): Pair<SimpleType, Boolean> {
        if (type.G0().getParameters().isEmpty()) {
            // pass type as is
            return Pair(type, false)
        }

        if (BuiltInChecks.isArray(type)) {
            // substitute the single argument with its erased type, keeping its projection kind
            val argumentProjection = type.E0()[0] as ConfigurableRequest
            val variance = argumentProjection.getProjectionKind()
            val newType = substituteType(argumentProjection.getType(), attr)
            val arguments = listOf(ProjectedType(newType, variance))
            val arrayType = KotlinTypeFactory.c(
                type.F0(),
                type.G0(),
                arguments,
                type.H0(),
                null
            )
            // pass type as is, but with fixed arguments
            return Pair(arrayType, false)
        }

        // Wrapped primitives become an ERROR_RAW_TYPE error type named after the text of G0(),
        // with the flag false.
        if (isWrappedPrimitive(type)) {
            val errorType = ErrorTypes.createErrorType(ErrorTypeKind.ERROR_RAW_TYPE, type.G0().toString())
            return Pair(errorType, false)
        }

        val memberScope = declaration.getMemberScope(this)
        val attributes = type.F0()
        val typeConstructor = declaration.getTypeConstructor()
        // There is one projection per parameter of the declaration's own type constructor: the
        // result of typeParameterContext.b for that parameter goes into computeProjection along
        // with it.
        val arguments = declaration.getTypeConstructor().getParameters().map {
            typeParameterContext.b(it, attr).run {
                typeParameterResolver.computeProjection(it, attr, typeParameterContext, this)
            }
        }
        // The result carries the declaration's member scope, taken with this substitution, and a
        // RawMemberScopeFactory; this is the only branch that returns true.
        val rawType = KotlinTypeFactory.e(
            attributes,
            typeConstructor,
            arguments,
            type.H0(),
            memberScope,
            RawMemberScopeFactory(declaration, this, type, attr)
        )
        return Pair(rawType, true)
    }

    fun substituteType(
        type: KotlinType,
        attr: JavaTypeAttributes
    ): KotlinType {
        return when (val classifier = type.G0().getDeclaration()) {
            is TypeParam -> {
                // The isRaw copy applies only to the bound lookup; the recursion uses the caller's
                // attr, so chained parameters resolve until a class declaration appears.
                val upperBound = typeParameterContext.b(classifier, attr.copy(isRaw = true))
                substituteType(upperBound, attr)
            }
            is ClassDescriptor2 -> {
                // The upper bound may name a different class than the lower one, but it must still
                // be a class, or an IllegalStateException naming both is thrown.
                val declaration = FlexibleTypeBounds.upperIfFlexible(type).G0().getDeclaration()
                if (declaration !is ClassDescriptor2) {
                    throw IllegalStateException(
                        "For some reason declaration for upper bound is not a class but \"" + declaration + "\" " +
                                "while for lower it's \"" + classifier + "\""
                    )
                }

                val (lowerType, lowerIsRaw) = substituteWithFlag(
                    FlexibleTypeBounds.lowerIfFlexible(type),
                    classifier,
                    FLEXIBLE_LOWER_BOUNDS
                )
                val (upperType, upperIsRaw) = substituteWithFlag(
                    FlexibleTypeBounds.upperIfFlexible(type),
                    declaration,
                    FLEXIBLE_UPPER_BOUNDS
                )

                // One raw bound is enough to make the whole pair a RawType.
                if (lowerIsRaw || upperIsRaw)
                    RawType(lowerType, upperType)
                else
                    KotlinTypeFactory.a(lowerType, upperType)
            }
            else -> error("Unexpected declaration kind: $classifier")
        }
    }

    companion object {
        /**
         * The two attribute sets differ only in flexibility, so each bound of a pair is computed
         * with its own marker.
         */
        @JvmField
        val FLEXIBLE_LOWER_BOUNDS = TypeUsage.COMMON.toAttributes(isForAnnotationParameter = false)
            .copy(flexibility = JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND)

        @JvmField
        val FLEXIBLE_UPPER_BOUNDS = TypeUsage.COMMON.toAttributes(isForAnnotationParameter = false)
            .copy(flexibility = JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND)
    }
}

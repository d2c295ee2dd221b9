/*
 * Rewrites a type so the captured types inside it are approximated, serving as the codec's
 * approximateType step. A single annotated type goes straight through approximateCapturedTypes, a
 * delegating type has both bounds processed, and the original abbreviation is then prepared by the
 * same recursive call and attached again. approximateCapturedTypes stores a
 * NewCapturedTypeConstructor on each captured constructor it meets, so later calls share it.
 */
package unnamed

abstract class KotlinTypePreparer : AbstractCodec(8) {
    object DefaultTypePreparer : KotlinTypePreparer()

    final override fun approximateType(type: KotlinTypeMarker): UnwrappedType {
        return prepareType(type)
    }

    fun prepareType(type: KotlinTypeMarker): UnwrappedType {
        // Any marker that is not an AbstractKotlinType fails here with IllegalArgumentException.
        require(type is AbstractKotlinType)

        val unwrap = type.underlyingType
        val defaultType = if (unwrap is AnnotatedTypeBase) {
            approximateCapturedTypes(unwrap)
        } else {
            // A type that is neither AnnotatedTypeBase nor AbstractDelegatingType has no branch
            // and fails with NoWhenBranchMatchedException.
            if (unwrap !is AbstractDelegatingType) {
                throw NoWhenBranchMatchedException()
            } else {
                val derivedType = unwrap.lowerBound
                val lowerDelegate = unwrap.upperBound

                val approximatedLowerBound = approximateCapturedTypes(derivedType)
                val approximatedUpperBound = approximateCapturedTypes(lowerDelegate)

                when {
                    // If both bounds come back as the very same instances, the original type is
                    // reused; otherwise the approximated bounds are joined with intersectTypes.
                    approximatedLowerBound === derivedType && approximatedUpperBound === lowerDelegate -> unwrap
                    else -> KotlinTypeFactory.intersectTypes(approximatedLowerBound, approximatedUpperBound)
                }
            }
        }

        val prepare = this::prepareType
        // The abbreviation comes from the input, not the result, and is itself prepared before
        // being attached; without one, null is passed.
        val abbreviation = AbbreviationUtils.getAbbreviation(unwrap)
        return AbbreviationUtils.withAbbreviation(
            defaultType,
            abbreviation?.let { prepare(it) as AbstractKotlinType }
        )
    }

    companion object {
        fun approximateCapturedTypes(type: AnnotatedTypeBase): AnnotatedTypeBase {
            val constructor = type.typeConstructor
            return when (constructor) {
                is CapturedTypeConstructorImpl -> {
                    val projection = constructor.projection
                    // Only an IN_VARIANCE projection supplies a type here; for any other variance
                    // null goes to CapturedType's third argument.
                    val inCaptured = projection.takeIf {
                        it.snapshot == SourceVariance.IN_VARIANCE
                    }

                    val inCapturedType = inCaptured?.type?.underlyingType
                    // Built once from the supertypes and cached on the constructor, so later calls
                    // reuse it with the supertype list taken at that moment.
                    if (constructor.cachedType == null) {
                        val supertypes = constructor.supertypes()
                            .map { it.underlyingType }
                        constructor.cachedType = NewCapturedTypeConstructor(projection, { supertypes }, null)
                    }
                    val captureArguments = constructor.cachedType!!
                    CapturedType(
                        CaptureStatus.FOR_SUBTYPING,
                        captureArguments,
                        inCapturedType,
                        type.attributes,
                        type.isNullable
                    )
                }
                is ErrorTypeConstructor -> type
                is IntersectionTypeConstructor -> {
                    when {
                        type.isNullable -> {
                            val types = constructor.types.map { it.capturedScope }
                            val types2 = mutableListOf<UnwrappedType>()
                            types.forEach {
                                types2 += it
                            }

                            // With no member types the original constructor is materialized rather
                            // than an empty new one.
                            val hasTypes = types2.isNotEmpty()
                            (if (hasTypes) {
                                val alternativeType = constructor.alternativeType?.capturedScope

                                // LinkedHashSet keeps member order and drops duplicates after
                                // mapping; the alternative type is mapped the same way and carried
                                // over.
                                IntersectionTypeConstructor(LinkedHashSet(types2)).apply {
                                    this.alternativeType = alternativeType
                                }
                            } else {
                                constructor
                            }).materialize()
                        }
                        else -> return type
                    }
                }
                else -> type
            }
        }
    }
}

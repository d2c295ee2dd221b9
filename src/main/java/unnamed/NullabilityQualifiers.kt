/*
 * Builds the table that maps annotation names to default nullability qualifiers and merges it into
 * defaultQualifiers. The non-null and non-null-type annotations mark fields, return types, value
 * parameters, type parameter bounds and type uses as NOT_NULL, and they are not warnings only. The
 * force-flexibility annotation covers the same targets, and the two default annotations apply to
 * value parameters only.
 */
package unnamed

private val typeUseTargets = listOf(
    QualifierApplicability.FIELD,
    QualifierApplicability.METHOD_RETURN_TYPE,
    QualifierApplicability.VALUE_PARAMETER,
    QualifierApplicability.TYPE_PARAMETER_BOUNDS,
    QualifierApplicability.TYPE_USE
)
private val valueParameterTargets = listOf(QualifierApplicability.VALUE_PARAMETER)

private val nonNullDefaults = mapOf(
    JvmAnnotationNames.NON_NULL_ANNOTATION to NullabilityQualifierInfo(
        NullabilityQualifier(NullabilityQualifierKind.NOT_NULL),
        typeUseTargets,
        isForWarningOnly = false
    ),
    JvmAnnotationNames.NON_NULL_TYPE_ANNOTATION to NullabilityQualifierInfo(
        NullabilityQualifier(NullabilityQualifierKind.NOT_NULL),
        typeUseTargets,
        isForWarningOnly = false
    ),
    JvmAnnotationNames.FORCE_FLEXIBILITY_ANNOTATION to NullabilityQualifierInfo(
        NullabilityQualifier(NullabilityQualifierKind.FORCE_FLEXIBILITY),
        typeUseTargets
    )
)

private val nullableDefaults = mapOf(
    JvmAnnotationNames.NON_NULL_DEFAULT_ANNOTATION to NullabilityQualifierInfo(
        NullabilityQualifier(NullabilityQualifierKind.NOT_NULL),
        valueParameterTargets
    ),
    JvmAnnotationNames.NULLABLE_DEFAULT_ANNOTATION to NullabilityQualifierInfo(
        NullabilityQualifier(NullabilityQualifierKind.NULLABLE),
        valueParameterTargets
    )
)

/**
 * Map plus keeps the right-hand value, so a key present in both maps takes its nullableDefaults
 * entry.
 */
internal val defaultQualifiers = nonNullDefaults + nullableDefaults

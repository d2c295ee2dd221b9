/*
 * Holds a Java type's nullability and mutability qualifiers plus two flags, with a shared instance
 * that carries no qualifiers.
 */
package unnamed

internal data class JavaTypeQualifiers(
    val nullability: NullabilityQualifier?,
    val mutability: MutabilityQualifier?,
    val definitelyNotNull: Boolean,
    val isNullabilityQualifierForWarning: Boolean,
) {

    constructor(nullability: NullabilityQualifier?, definitelyNotNull: Boolean) :
            this(nullability, null, definitelyNotNull, isNullabilityQualifierForWarning = false)

    companion object {

        // DEFAULT is built with the secondary constructor, so nullability and mutability are null
        // and both flags are false.
        val DEFAULT = JavaTypeQualifiers(null, false)

    }

}

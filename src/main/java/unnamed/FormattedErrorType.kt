/*
 * An error type whose display name is built once, at construction, by applying the formatter's
 * format to the given parameters. Substitution and annotation changes return this same instance. A
 * nullability change builds a new instance from the same parts, so its name is formatted again.
 */
package unnamed

class FormattedErrorType(
    private val attributes: CacheKey2,
    private val constructor: MemberScope,
    private val formatter: ErrorFormatter,
    private val arguments: List<ConfigurableRequest>,
    private val nullable: Boolean,
    private vararg val formatParams: String
) : AnnotatedTypeBase() {
    /**
     * Assigned only in the init block, which runs after the constructor properties are set.
     */
    private val displayName: String

    override fun getParameters(): List<ConfigurableRequest> {
        return arguments
    }

    override fun getDeclarationSource(): CartKeyIndex {
        return CartKeyIndex.EMPTY
    }

    override fun getAttributes(): CacheKey2 {
        return attributes
    }

    override fun isNullable(): Boolean {
        return nullable
    }

    override fun substitute(substitutor: TypeSubstitutor): KotlinType {
        return this
    }

    override fun substituteFlag(substitutor: TypeSubstitutor): UnwrappedKotlinType {
        return this
    }

    override fun replaceAnnotations(annotations: CartKeyIndex): UnwrappedKotlinType {
        return this
    }

    override fun withNullability(newNullability: Boolean): AnnotatedTypeBase {
        return FormattedErrorType(
            attributes,
            constructor,
            formatter,
            arguments,
            newNullability,
            *formatParams
        )
    }

    override fun withAnnotations(annotations: CartKeyIndex): AnnotatedTypeBase {
        return this
    }

    override fun getConstructor(): MemberScope {
        return constructor
    }

    init {
        val format = formatter.format
        // Spreads a copy of formatParams into the format call, so the stored vararg array itself
        // is not handed on.
        displayName = format.format(*formatParams.copyOf())
    }
}

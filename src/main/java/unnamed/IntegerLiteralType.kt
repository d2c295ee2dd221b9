/*
 * Type constructor for an integer literal whose type is one of possibleTypes; it has no
 * declaration, parameters or denotable form, and it computes its supertypes lazily on first
 * request.
 */
package unnamed

class IntegerLiteralType(
    possibleTypes: Set<KotlinType>,
) : TypeConstructor {

    /**
     * This block runs before the property initializers below, so it must not read supertypesLazy
     * or possibleTypes.
     */
    init {
        // The created type is not kept.
        SimpleTypeFactory.simpleType(
            ErrorUtils.createErrorScope(ErrorScopeKind.INTEGER_LITERAL_TYPE_SCOPE, true, "unknown integer literal type"),
            TypeAttributes.Empty,
            this,
            emptyList(),
            false,
        )
    }

    val supertypesLazy: Lazy<List<KotlinType>> = lazy(SupertypesInitializer())

    val possibleTypes: Set<KotlinType> = possibleTypes

    override fun getDeclarationDescriptor(): ClassifierDescriptor? = null

    override fun getSupertypes(): Collection<KotlinType> = supertypesLazy.value

    override fun isDenotable(): Boolean = false

    override fun getParameters(): List<TypeParameterDescriptor> = emptyList()

    override fun getBuiltIns(): KotlinBuiltIns = throw NullPointerException()

    /**
     * Two possible types printing as Int and Long give IntegerLiteralType[Int,Long].
     */
    override fun toString(): String =
        "IntegerLiteralType[${possibleTypes.joinToString(separator = ",") { it.toString() }}]"
}

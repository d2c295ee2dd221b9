/*
 * Carries the tables and settings needed to deserialize one declaration's members, plus a
 * TypeResolver and a MemberReader bound to this context. Child contexts for nested declarations
 * use this TypeResolver as their parent and keep the same components and container source. They
 * choose their requirement table by metadata version. createChild reuses every table of the given
 * context and swaps only the declaration and type parameters.
 */
package unnamed

class DeclarationDeserializationContext(
    components: DeserializerComponents?,
    nameTable: NameTable,
    containingDeclaration: ContainingDeclaration,
    typeLookup: TypeLookup?,
    requirementTable: RequirementTable,
    metadataVersion: MetadataVersion,
    containerSource: ContainerSource?,
    parentTypeResolver: TypeResolver?,
    typeParameters: List<TypeParameterEntry>
) {
    @JvmField
    val components: DeserializerComponents? = components

    @JvmField
    val nameTable: NameTable = nameTable

    @JvmField
    val containingDeclaration: ContainingDeclaration = containingDeclaration

    @JvmField
    val typeLookup: TypeLookup? = typeLookup

    @JvmField
    val requirementTable: RequirementTable = requirementTable

    @JvmField
    val metadataVersion: MetadataVersion = metadataVersion

    @JvmField
    val containerSource: ContainerSource? = containerSource

    /**
     * Both this initializer and the memberReader one pass this before construction finishes. The
     * fields declared above are already assigned, because properties initialize in declaration
     * order.
     */
    @JvmField
    val typeResolver: TypeResolver = TypeResolver(
        this, parentTypeResolver, typeParameters,
        "Deserializer for \"" + containingDeclaration.name + "\"",
        if (containerSource != null) containerSource.describe() else "[container not found]"
    )

    @JvmField
    val memberReader: MemberReader = MemberReader(this)

    fun createChildContext(
        declaration: ContainingDeclaration,
        typeParameters: List<TypeParameterEntry>,
        nameTable: NameTable,
        typeLookup: TypeLookup?,
        requirementTable: RequirementTable,
        version: MetadataVersion
    ): DeclarationDeserializationContext {
        // For example, versions 1.3 and 0.9 keep this context's table, while 1.4 and 2.0 take the
        // passed one.
        val major = version.major
        // Older metadata versions keep this context's requirement table.
        val table = if ((major != 1 || version.minor < 4) && major <= 1) this.requirementTable else requirementTable
        val source = this.containerSource
        val parent = this.typeResolver
        return DeclarationDeserializationContext(components, nameTable, declaration, typeLookup, table, version, source, parent, typeParameters)
    }

    companion object {
        @JvmStatic
        fun createChild(
            context: DeclarationDeserializationContext,
            declaration: ScopeDeclaration,
            typeParameters: List<TypeParameterEntry>
        ): DeclarationDeserializationContext {
            return context.createChildContext(declaration, typeParameters, context.nameTable, context.typeLookup,
                    context.requirementTable, context.metadataVersion)
        }
    }
}

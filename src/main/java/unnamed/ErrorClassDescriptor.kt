/*
 * Builds a placeholder class descriptor owned by the error module: open, of class kind, with no
 * type parameters. Its init creates a single constructor returning an error type over an error
 * scope and installs both. Substitution requests return the same instance.
 */
package unnamed

class ErrorClassDescriptor(name: Name) : ClassDescriptorBase(
    ErrorTypes.errorModule,
    name,
    Modality.OPEN,
    ClassKind.CLASS,
    emptyList(),
    SourceElement2.INSTANCE
) {
    init {
        // This constructor is the only one in the set passed to initialize and is also given there
        // as the primary constructor.
        val constructor = ClassConstructorDescriptor(
            this,
            null,
            Annotations.EMPTY,
            true,
            CallableMember.Kind.DECLARATION,
            Screen.EMPTY
        )
        // No value parameters; visibility comes from Visibilities.FOR_ERROR_CLASS.
        constructor.initialize(emptyList(), Visibilities.FOR_ERROR_CLASS)
        // The scope's arguments are the constructor's name identifier and an empty string.
        val scope = ErrorTypes.createErrorScope(
            ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, constructor.name.identifier, ""
        )
        val kind = ErrorTypeKind.ERROR_CLASS
        val errorConstructor = ErrorTypes.createErrorTypeConstructor(kind)
        // The return type uses a fresh ERROR_CLASS type constructor, the same scope and no type
        // arguments.
        constructor.returnType = FormattedErrorType(
            errorConstructor,
            scope,
            kind,
            emptyList(),
            false
        )
        initialize(scope, setOf(constructor), constructor)
    }

    /**
     * Any substitutor yields this same descriptor, so substitution never copies it.
     */
    override fun substituteClass(substitutor: TypeSubstitutor): ClassDescriptor2 {
        return this
    }

    /**
     * Each call creates a new error scope whose last argument is the text of typeSubstitution;
     * typeRefiner isn't consulted.
     */
    override fun getMemberScope(typeSubstitution: TypeSubstitution, typeRefiner: KotlinTypeRefiner): MemberScope =
        ErrorTypes.createErrorScope(
            ErrorScopeKind.SCOPE_FOR_ERROR_CLASS, name.identifier, typeSubstitution.toString()
        )

    override fun substitute(substitutor: TypeSubstitutor): SubstitutableDescriptor {
        return this
    }

    /**
     * Prints only the name, with no package or kind.
     */
    override fun toString(): String {
        return name.asString()
    }
}

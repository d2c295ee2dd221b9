/*
 * Builds simple types from a type constructor, type arguments, attributes and a boolean flag,
 * choosing the member scope by the kind of classifier. simpleTypeForClassifier delegates to
 * simpleTypeFromConstructor. That method returns the classifier's default type when nothing needs
 * adding; otherwise it picks a scope and hands it to simpleTypeWithLazyScope, with a ZeroArgCall
 * as the factory. Both final builders wrap the SimpleKotlinType in WrappedNodeState only when
 * attributes are non-empty.
 */
package unnamed

object KotlinTypeFactory {
    @JvmStatic
    fun intersectTypes(first: AnnotatedTypeBase, second: AnnotatedTypeBase): ResolvedType {
        // Equal inputs return the first type itself rather than a RangeValueType pair, so
        // intersecting a type with itself gives back the same object.
        return if (first == second) first else RangeValueType(first, second)
    }

    @JvmStatic
    fun simpleTypeForClassifier(
        attributes: CartKeyIndex,
        classDescriptor: ClassDescriptor2,
        arguments: List<TypeProjection>
    ): AnnotatedTypeBase {
        val typeConstructor = classDescriptor.getTypeConstructor()
        return simpleTypeFromConstructor(attributes, typeConstructor, arguments, false, null)
    }

    @JvmStatic
    fun simpleTypeFromConstructor(
        attributes: CartKeyIndex,
        typeConstructor: CacheKey2,
        arguments: List<TypeProjection>,
        flag: Boolean,
        typeRefiner: TypeTransformerBase?
    ): AnnotatedTypeBase {
        val classifier = typeConstructor.getClassifier()
        // Shortcut taken when there are no attributes, no arguments, the flag is false and the
        // classifier is known: the default type already describes the result, so no scope is
        // built.
        if (attributes.isEmpty() && arguments.isEmpty() && !flag && classifier != null) {
            return classifier.getDefaultType()
        }
        val memberScope: MemberScope
        when (classifier) {
            is TypeParam -> memberScope = classifier.getDefaultType().getMemberScope()
            is ClassDescriptor2 -> {
                // When the caller passes no refiner, the refiner from the classifier's module is
                // used instead.
                var refiner = typeRefiner
                if (refiner == null) refiner =
                    Filters.getKotlinTypeRefiner(ModuleUtils.getModule(classifier))
                val refinableClass = classifier as? SizeConstraintProvider
                // Without arguments the unsubstituted scope is used; with arguments, a
                // substitution is first built from the constructor and the arguments. A classifier
                // that is a SizeConstraintProvider gets the refiner applied. The plain descriptor
                // method is used when the classifier is not one, or when that call returns null.
                memberScope = if (arguments.isEmpty()) {
                    refinableClass?.refine(refiner) ?: classifier.unsubstitutedMemberScope
                } else {
                    val substitution = SubstitutionFactory.createSubstitution(typeConstructor, arguments)
                    refinableClass?.measure(substitution, refiner) ?: classifier.getMemberScope(substitution)
                }
            }

            is ErrorClassifier -> {
                // Error classifiers get an error scope that carries the classifier's name.
                memberScope = ErrorTypes.createErrorScope(
                    ErrorScopeKind.SCOPE_FOR_ABBREVIATION_TYPE,
                    true,
                    classifier.name.asString()
                )
            }

            else -> {
                // A classifier that matches none of the cases above still gets a scope when the
                // constructor is an intersection type; the scope is built from that type's
                // component types.
                if (typeConstructor is IntersectionType) {
                    memberScope = IntersectionScopes.create(
                        "member scope for intersection type",
                        typeConstructor.types
                    )
                } else {
                    Logger.log("Unsupported classifier: ", classifier, " for constructor: ", typeConstructor)
                    return null!!
                }
            }
        }
        return simpleTypeWithLazyScope(
            attributes,
            typeConstructor,
            arguments,
            flag,
            memberScope,
            ZeroArgCall(typeConstructor, arguments, attributes, flag)
        )
    }

    @JvmStatic
    fun simpleTypeWithScope(
        memberScope: MemberScope,
        attributes: CartKeyIndex,
        typeConstructor: CacheKey2,
        arguments: List<TypeProjection>,
        flag: Boolean
    ): AnnotatedTypeBase {
        // Unlike the lazy variant, the factory passed in here is a ScopedTypeFactory built around
        // the given scope.
        val simpleType = SimpleKotlinType(
            typeConstructor,
            arguments,
            flag,
            memberScope,
            ScopedTypeFactory(memberScope, attributes, typeConstructor, arguments, flag)
        )
        // Attributes are attached only when present, so a type without attributes stays a plain
        // SimpleKotlinType.
        return if (attributes.isEmpty()) simpleType else WrappedNodeState(simpleType, attributes)
    }

    @JvmStatic
    fun simpleTypeWithLazyScope(
        attributes: CartKeyIndex,
        typeConstructor: CacheKey2,
        arguments: List<TypeProjection>,
        flag: Boolean,
        memberScope: MemberScope,
        scopeFactory: Function1<TypeTransformerBase, AnnotatedTypeBase>
    ): AnnotatedTypeBase {
        val simpleType = SimpleKotlinType(typeConstructor, arguments, flag, memberScope, scopeFactory)
        return if (attributes.isEmpty()) simpleType else WrappedNodeState(simpleType, attributes)
    }
}

/*
 * Offers static helpers over a type model: splitting a type's argument list across nested type
 * constructors, collecting the type parameters an inner or callable declaration inherits from its
 * owners, approximating captured types with a cycle guard, and building an ItemDelegate. Both
 * type-argument helpers read a constructor's own parameters and whether it is inner, then use
 * copy() to reach the next constructor.
 */
package unnamed

import com.bumptech.glide.RequestManager

import java.util.HashSet

object TypeArgumentUtils {
    @JvmStatic
    fun buildNestedTypeArguments(
        annotatedType: AnnotatedTypeBase,
        typeConstructor: TypeConstructor?,
        index: Int,
    ): NavNode? {
        // Null and error constructors end the chain, so the outermost missing level yields a null
        // NavNode.
        if (typeConstructor == null || ErrorTypes.isError(typeConstructor)) {
            return null
        }
        // Example: starting at index 0 with 2 own parameters, this level owns arguments 0 and 1,
        // and the next starts at index 2.
        val nextIndex = typeConstructor.getParameters().size + index
        // A non-inner constructor is the last level, so it takes every remaining argument; a count
        // that differs from nextIndex is passed to deleteNested first.
        if (!typeConstructor.isInner()) {
            if (nextIndex != annotatedType.arguments.size) {
                DeclarationChecks.deleteNested(typeConstructor)
            }
            return NavNode(
                typeConstructor,
                annotatedType.arguments.subList(index, annotatedType.arguments.size),
                null
            )
        } else {
            val sublist = annotatedType.arguments.subList(index, nextIndex)
            // copy() becomes the next constructor only when it is a TypeConstructor; otherwise the
            // recursion ends with null.
            val copy = typeConstructor.copy()
            return NavNode(
                typeConstructor,
                sublist,
                buildNestedTypeArguments(
                    annotatedType,
                    if (copy is TypeConstructor) copy else null,
                    nextIndex
                )
            )
        }
    }

    /**
     * Builds a delegate from fixed parts plus one Function1 that carries the given computation and
     * request manager.
     */
    @JvmStatic
    fun createTypeCache(function: CacheComputation, itemDelegateFactory: RequestManager) =
        ItemDelegate(
            ArityFunction(0),
            FilteredIterable(3),
            Function1(0, itemDelegateFactory, function),
            ViewGroupMapper27.INSTANCE
        )

    @JvmStatic
    fun collectTypeParameters(typeConstructor: TypeConstructor): List<TypeParam> {
        val parameters = typeConstructor.getParameters()
        // Own parameters alone suffice unless the constructor is inner or copy() gives a
        // CallableDescriptor.
        if (!typeConstructor.isInner() && typeConstructor.copy() !is CallableDescriptor) {
            return parameters
        }
        // Type parameters contributed by the enclosing declarations
        val containerParameters = SequenceUtils.toList(
            FlatteningSequence(
                FilteringSequence(
                    TakeWhileSequence(
                        SequenceUtils.drop(DeclarationSequences.ownerSequence(typeConstructor, NextParentFunction.INSTANCE), 1),
                        TakeWhilePredicate.INSTANCE
                    ),
                    true,
                    FilterPredicate.INSTANCE
                ),
                FlatMapTransform.INSTANCE,
                IteratorFunction.INSTANCE
            )
        )
        var owner: ClassifierDeclaration? = null
        // The nearest owning ClassDeclaration supplies the class-level parameters; with none, an
        // empty list is used.
        for (item in SequenceUtils.drop(DeclarationSequences.ownerSequence(typeConstructor, NextParentFunction.INSTANCE), 1)) {
            if (item is ClassDeclaration) {
                owner = item
                break
            }
        }
        val classParameters = owner?.getTypeConstructor()?.getParameters() ?: EmptyListHolder.INSTANCE
        if (containerParameters.isEmpty() && classParameters.isEmpty()) {
            return typeConstructor.getParameters()
        }
        // Class parameters come first, then container ones, each wrapped with the own parameter
        // count, and own parameters go last. Example: 2 class parameters, 0 container and 1 own
        // give three entries.
        val combined = CollectionUtils2.plus(classParameters, containerParameters)
        val wrapped = ArrayList<TypeParamWrapper>(CollectionUtils.sizeOrDefault(combined, 10))
        for (param in combined) {
            wrapped.add(TypeParamWrapper(param, typeConstructor, parameters.size))
        }
        return CollectionUtils2.plus(wrapped, parameters)
    }

    @JvmStatic
    fun approximateCapturedType(kotlinTypeMarker: KotlinTypeMarker, visitedTypeConstructors: HashSet<Any>): KotlinTypeMarker? {
        var type = kotlinTypeMarker
        val it = ClassicTypeSystemContext.typeConstructor(type)
        // A constructor already in the set returns null, which stops cycles through recursive
        // types.
        if (!visitedTypeConstructors.add(it)) {
            return null
        }
        val typeParameter = TypeSystemUtils.findTypeParameter(it)
        if (typeParameter == null) {
            if (TypeSystemUtils.isCaptured(it)) {
                // Only KotlinType values can be unwrapped; any other kind is reported through
                // Failures.fail.
                val annotatedType = if (type is KotlinType) {
                    ProjectionUtils.getAnnotatedType(type)
                } else {
                    val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                        .append(type).append(", ")
                    Failures.fail(ErrorMessages.withClassName(ClassNameResolver.INSTANCE, type.javaClass, builder))
                }
                if (annotatedType == null) {
                    return null
                }
                val approximated = approximateCapturedType(annotatedType, visitedTypeConstructors) ?: return null
                if (!TypeSystemUtils.isCapturedType(type)) {
                    return approximated
                }
                // A captured original is made nullable unless the approximation is still captured
                // or is a definitely-not-null SimpleType.
                if (!TypeSystemUtils.isCapturedType(approximated)
                    && (approximated !is SimpleType || !TypeSystemUtils.isDefinitelyNotNull(approximated))
                ) {
                    type = ClassicTypeSystemContext.makeNullable(approximated)
                }
            }
            return type
        }
        // A type parameter is replaced by its substituted type, which is approximated in turn.
        val kotlinType = if (typeParameter is TypeParam) {
            TypeUtils.substitute(typeParameter)
        } else {
            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                .append(typeParameter).append(", ")
            Failures.fail(ErrorMessages.withClassName(ClassNameResolver.INSTANCE, typeParameter.javaClass, builder))
        }
        val approximated = approximateCapturedType(kotlinType, visitedTypeConstructors) ?: return null
        val isWrapped = TypeSystemUtils.isCaptured(ClassicTypeSystemContext.typeConstructor(kotlinType))
                || (kotlinType is SimpleType && TypeSystemUtils.isDefinitelyNotNull(kotlinType))
        // In this case the substituted type, not the approximation, is made nullable.
        if (approximated is SimpleType && TypeSystemUtils.isDefinitelyNotNull(approximated)
            && TypeSystemUtils.isCapturedType(type) && isWrapped
        ) {
            return ClassicTypeSystemContext.makeNullable(kotlinType)
        }
        // A nullable-marked SimpleType original keeps its nullability on a non-captured
        // approximation.
        if (!TypeSystemUtils.isCapturedType(approximated) && type is SimpleType && TypeSystemUtils.isMarkedNullable(type)) {
            return ClassicTypeSystemContext.makeNullable(approximated)
        }
        return approximated
    }
}

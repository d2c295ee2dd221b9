/*
 * Turns type descriptions into java.lang.reflect Type objects and renders class names as text.
 * toJavaType dispatches on the projection's header: type parameter references become type
 * variables, type descriptors become a Class, a parameterized type or a generic array type, and
 * anything else is reported as unsupported. parameterizedType and projectionToType call back into
 * toJavaType for each argument. For inner classes, the argument list is split between the class
 * and its owner.
 */
package unnamed

import java.lang.reflect.Modifier
import java.lang.reflect.Type

object ReflectionTypes {
    fun typeName(type: Type): String {
        // Non-class types, such as parameterized types, use their own toString.
        if (type !is Class<*>) return type.toString()
        if (type.isArray) {
            // The chain runs down component types; for int[][] it is int[][], int[], int. That
            // gives 3 entries, a nesting of 2, and the text int[][].
            val elementTypes = generateSequence(type, Class<*>::getComponentType)
            val elementType = elementTypes.last()
            val nestingLevel = elementTypes.count() - 1
            return elementType.name + "[]".repeat(nestingLevel)
        }
        return type.name
    }

    fun toJavaType(projection: OfferSection, isSimpleType: Boolean): Type? {
        when (val classifier = projection.header) {
            is TypeParameterRef -> {
                return TypeVariableImpl(classifier)
            }
            is TypeDescriptor -> {
                // The choice of class depends on isSimpleType: projectionToType passes true, while
                // the array-element recursion below passes false.
                val jClass = if (isSimpleType) classifier.javaObjectType else classifier.javaClass
                var javaType: Type = jClass
                val arguments = projection.items
                if (arguments.isEmpty()) return javaType
                // A non-array class with arguments becomes a parameterized type.
                if (!jClass.isArray) return parameterizedType(jClass, arguments)
                val elementClass = jClass.componentType
                // An array of primitives is returned as the plain array class.
                if (elementClass.isPrimitive) return javaType
                // An array must have exactly one argument; otherwise the problem is reported and
                // null is returned.
                val argument = arguments.singleOrNull() ?: run {
                    ArgumentErrors.report(projection, "kotlin.Array must have exactly one type argument: ")
                    return null
                }
                // Star (null variance) and in projections keep the plain array class. Invariant
                // and out recurse on the element and switch to a generic array type only when the
                // element is not a plain Class, for example an array of a type variable.
                when (argument.variance) {
                    null, Variance.IN -> {
                    }
                    Variance.INVARIANT, Variance.OUT -> {
                        // Arrays of non-class element types are described as generic array types
                        val elementJavaType = toJavaType(argument.type!!, isSimpleType = false)
                        if (elementJavaType !is Class<*>) {
                            javaType = GenericArrayTypeImpl2(elementJavaType)
                        }
                    }
                }
                return javaType
            }
            else -> StringBuilderFactory.fail(projection, "Unsupported type classifier: ")
        }
        // Reached only from the unsupported-classifier branch, if fail returns normally.
        return null
    }

    private fun parameterizedType(clazz: Class<*>, projections: List<TypeProjection>): ParameterizedTypeImpl {
        // A top-level class gets no owner, and a static nested class gets its declaring class as a
        // raw owner.
        val outerClass = clazz.declaringClass ?: return ParameterizedTypeImpl(
            clazz,
            null,
            projections.map { it.projectionToType() }
        )
        if (Modifier.isStatic(clazz.modifiers)) return ParameterizedTypeImpl(
            clazz,
            outerClass,
            projections.map { it.projectionToType() }
        )
        // For an inner class, the first typeParameters.size projections belong to it and the rest
        // go to the owner, which is built recursively; Outer<A>.Inner<B> with projections [B, A]
        // gives Inner args [B] and owner Outer<A>.
        val owner = parameterizedType(
            clazz = outerClass,
            projections = projections.subList(clazz.typeParameters.size, projections.size)
        )
        val actualTypeArguments = projections.subList(0, clazz.typeParameters.size)
            .map { it.projectionToType() }
        return ParameterizedTypeImpl(clazz, owner, actualTypeArguments)
    }

    private fun TypeProjection.projectionToType(): Type? {
        // A null variance is a star projection and maps to WildcardTypeImpl2.ANY. For in and out,
        // the converted type goes into the wildcard's second or first constructor slot
        // respectively.
        val variance = variance ?: return WildcardTypeImpl2.ANY
        val type = type!!
        return when (variance) {
            Variance.INVARIANT -> toJavaType(type, isSimpleType = true)
            Variance.IN -> WildcardTypeImpl2(null, toJavaType(type, isSimpleType = true))
            Variance.OUT -> WildcardTypeImpl2(toJavaType(type, isSimpleType = true), null)
        }
    }
}

/*
 * Wraps a reflected Java array type, either a GenericArrayType or an array Class, and derives its
 * element type once at construction. The wrapper is chosen by the kind of the component, and
 * nested arrays recurse into another instance. A non-array type fails construction through error
 * with an IllegalStateException.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class GenericArrayTypeImpl(
    override val javaType: Type,
) : JavaType(), JavaAnnotationOwner {
    val elementType: JavaType = when {
        javaType is GenericArrayType -> {
            val componentType = javaType.genericComponentType
            when {
                componentType is Class<*> && componentType.isPrimitive -> JavaPrimitiveTypeImpl(componentType)
                componentType is GenericArrayType || componentType is Class<*> && componentType.isArray ->
                    GenericArrayTypeImpl(componentType)
                componentType is WildcardType -> WildcardTypeImpl(componentType)
                else -> JavaClassifierTypeImpl(componentType)
            }
        }

        javaType is Class<*> && javaType.isArray -> {
            // The !! cannot fail, because this branch runs only when isArray is true and array
            // classes always have a component type.
            val componentClass = javaType.componentType!!

            when {
                componentClass.isPrimitive -> JavaPrimitiveTypeImpl(componentClass)
                componentClass.isArray -> GenericArrayTypeImpl(componentClass)
                else -> JavaClassifierTypeImpl(componentClass)
            }
        }

        else -> error("Not an array type (${javaType::class.java}): $javaType")
    }

    override val annotations: Collection<JavaAnnotation> = emptyList()
}

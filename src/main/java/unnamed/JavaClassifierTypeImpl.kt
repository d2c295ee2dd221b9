/*
 * Wraps a reflected java.lang.reflect.Type as a classifier type. classifier resolves a plain
 * class, a type variable or the raw class of a parameterized type, and passes anything else to
 * Failures.illegalState. typeArguments is rebuilt on every read, mapping each reflected argument
 * to a primitive, array, wildcard or nested classifier wrapper, checked in that order. Annotations
 * are always empty, and canonicalName always throws.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.ArrayList

class JavaClassifierTypeImpl(
    override val reflectType: Type
) : JavaType(), JavaClassifierType {

    /**
     * Computed once at construction, so a wildcard or generic array type reaches
     * Failures.illegalState as soon as the object is built.
     */
    override val classifier: CombinedStore = when (reflectType) {
        is Class<*> -> JavaClassImpl(reflectType)
        is TypeVariable<*> -> TypeVariableWrapper(reflectType)
        is ParameterizedType -> {
            val rawType = reflectType.rawType
            JavaClassImpl(rawType as Class<*>)
        }
        else -> Failures.illegalState("Not a classifier type (", reflectType.javaClass, "): ", reflectType)
    }

    override val typeArguments: ArrayList<JavaType>
        get() {
            val typeArguments = collectTypeArguments(reflectType) as Iterable<Type>
            // The list is presized to the collection size when that is known, else to 10.
            return typeArguments.mapTo(ArrayList(if (typeArguments is Collection<*>) typeArguments.size else 10)) { typeArgument ->
                if (typeArgument is Class<*> && typeArgument.isPrimitive) {
                    JavaPrimitiveTypeImpl(typeArgument)
                } else if (typeArgument is GenericArrayType || (typeArgument is Class<*> && typeArgument.isArray)) {
                    JavaArrayTypeImpl(typeArgument)
                } else if (typeArgument is WildcardType) {
                    JavaWildcardTypeImpl(typeArgument)
                } else {
                    JavaClassifierTypeImpl(typeArgument)
                }
            }
        }

    /**
     * True only for a bare Class that declares type parameters, such as List::class.java; a
     * ParameterizedType or a type variable gives false.
     */
    override val isRaw
        get() = (reflectType as? Class<*>)?.typeParameters?.isNotEmpty() == true

    override val annotations: Collection<JavaAnnotation> get() = emptyList()

    override fun findAnnotation(fqName: ScopeId): JavaAnnotation? = null

    override val typeName: String get() = reflectType.toString()

    override val canonicalName: String get() = throw UnsupportedOperationException("Type not found: $reflectType")
}

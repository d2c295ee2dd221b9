/*
 * Adapts a reflected Method into the member model: value parameters, type parameters, a wrapped
 * return type and a check for an annotation default value. Each property recomputes its result
 * from the Method on every read, so nothing is cached between reads.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.WildcardType

class JavaMethodElement(val method: Method) : JavaMemberBase(), ItemSection2 {

    override val member: Member
        get() = method

    override val sections: List<TypedNamedItem>
        get() = buildValueParameters(method.genericParameterTypes, method.parameterAnnotations, method.isVarArgs)

    override val typeParameters: ArrayList<TypeVariableWrapper>
        get() = method.typeParameters.let { params ->
            params.mapTo(ArrayList<TypeVariableWrapper>(params.size)) { i -> TypeVariableWrapper(i) }
        }

    override val header: JavaType
        get() {
            val returnType = method.genericReturnType
            // Primitive classes such as int are tested first, because otherwise they would reach
            // the Class branch and be wrapped as JavaClassifierTypeImpl.
            if (returnType is Class<*> && returnType.isPrimitive) return PrimitiveTypeImpl(returnType)
            // Arrays arrive either as GenericArrayType (for example List<String>[]) or as a Class
            // with isArray (for example String[]), and both become GenericArrayTypeImpl; type
            // variables and parameterized types fall through to the classifier wrapper.
            return when (returnType) {
                is GenericArrayType -> GenericArrayTypeImpl(returnType)
                is Class<*> -> if (returnType.isArray) GenericArrayTypeImpl(returnType) else JavaClassifierTypeImpl(returnType)
                is WildcardType -> WildcardTypeImpl(returnType)
                else -> JavaClassifierTypeImpl(returnType)
            }
        }

    // True when the method declares an annotation default value.
    override val isEnabled: Boolean
        get() {
            val defaultValue = method.defaultValue
            var argument: AnnotationArgument? = null
            if (defaultValue != null) {
                val valueClass = defaultValue.javaClass
                // Enums are matched by isAssignableFrom on the value's class, and the other kinds
                // by type checks in order; each argument gets a null name.
                argument = when {
                    Enum::class.java.isAssignableFrom(valueClass) -> EnumAnnotationArgument(null, defaultValue as Enum<*>)
                    defaultValue is Annotation -> NestedAnnotationArgument(null, defaultValue)
                    defaultValue is Array<*> -> ArrayAnnotationArgument(null, defaultValue)
                    defaultValue is Class<*> -> ClassAnnotationArgument(null, defaultValue)
                    else -> LiteralAnnotationArgument(null, defaultValue)
                }
            }
            // Every branch builds an argument for any non-null default, so the result equals
            // defaultValue != null, whatever kind was picked.
            return argument != null
        }
}

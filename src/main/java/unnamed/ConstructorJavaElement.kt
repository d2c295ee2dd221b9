/*
 * Describes a reflected constructor as a declaration: its value parameters paired with their
 * annotations, its type variables as wrappers, and the constructor itself as the member.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Member
import java.lang.reflect.Modifier
import java.util.ArrayList

class ConstructorJavaElement(val constructor: Constructor<*>) : JavaElementBase(), AnnotatedDeclaration {

	override val valueParameters: List<TypeledItem?>?
		get() {
			var parameterTypes = constructor.genericParameterTypes
			if (parameterTypes.isEmpty()) return emptyList()

			val declaringClass = constructor.declaringClass
			if (declaringClass.declaringClass != null && !Modifier.isStatic(declaringClass.modifiers)) {
				// Drop the leading outer-instance parameter of an inner class constructor
				parameterTypes = ArrayOps.copyOfRangeObjects(parameterTypes, 1, parameterTypes.size)
			}

			var annotationsPerParameter = constructor.parameterAnnotations

			// Fewer annotation arrays than parameter types means the two cannot be paired, so the
			// failure is logged through Logger4.fail and null is returned instead of a list.
			if (annotationsPerParameter.size < parameterTypes.size) {
				Logger4.fail(constructor, "Illegal generic signature: ")
				return null
			}
			// For example, 3 annotation arrays against 2 types keeps arrays 1 and 2, so the last
			// arrays line up with the types.
			if (annotationsPerParameter.size > parameterTypes.size) {
				// Keep only the annotations of the trailing parameters
				annotationsPerParameter = ArrayOps.copyOfRangeObjects(
					annotationsPerParameter,
					annotationsPerParameter.size - parameterTypes.size, annotationsPerParameter.size
				)
			}

			return t(parameterTypes, annotationsPerParameter, constructor.isVarArgs)
		}

	override val typeParameters: ArrayList<TypeVariableWrapper>
		get() {
			val genericDeclaration = constructor
			val typeParameters = genericDeclaration.typeParameters
			// Presized to the type-variable count; the order follows the constructor's
			// declaration.
			val result = ArrayList<TypeVariableWrapper>(typeParameters.size)
			for (typeParameter in typeParameters) {
				result.add(TypeVariableWrapper(typeParameter))
			}
			return result
		}
	override val member: Member
		get() = constructor
}

/*
 * Accepts a function only if its second value parameter can receive KProperty<*>. It builds a
 * star-projected KProperty type from the parameter's module and checks that this type is a subtype
 * of the parameter type.
 */
package unnamed

object KPropertyParameterChecker : FunctionCheck {

	override fun isValidParameter(context: CheckerContext): Boolean {
		// Index 1 requires at least two value parameters, otherwise this throws.
		val secondParameter = context.valueParameters[1]
		// Star-projected type of the KProperty class, or null when the class cannot be found
		val kPropertyClass = findClass(moduleOf(secondParameter), BuiltInNames.Reflect.KPROPERTY)
		val kPropertyType = if (kPropertyClass == null) {
			null
		} else {
			val typeParameter = kPropertyClass.typeConstructor.parameters.single()
			createSimpleType(CartKeyIndex.EMPTY, kPropertyClass, listOf(StarProjection(typeParameter)))
		}
		if (kPropertyType != null) {
			// Nullability is stripped, so a nullable supertype of KProperty<*> also passes.
			val parameterType = withNullability(secondParameter.type, false)
			return TypeChecker.isSubtypeOf(kPropertyType, parameterType)
		}
		return false
	}

	override fun getDescription(): String {
		return "second parameter must be of type KProperty<*> or its supertype"
	}
}

/*
 * Four fixed singletons, each pairing a package scope with a base function-type class name. Each
 * can produce the name for a given arity and has a generic text form.
 */
package unnamed

import kotlin.Function2
sealed class FunctionClassId(public val packageName: ScopeId, public val className: String) {
    object KFunctionKindId : FunctionClassId(BuiltInPackages.KOTLIN_REFLECT, "KFunction")

    object FunctionKindId : FunctionClassId(BuiltInPackages.KOTLIN, "Function")

    object KSuspendFunctionKindId : FunctionClassId(BuiltInPackages.KOTLIN_REFLECT, "KSuspendFunction")

    object SuspendFunctionKindId : FunctionClassId(BuiltInPackages.KOTLIN_COROUTINES, "SuspendFunction")

    public fun getNameWithArity(arity: Int): Name {
        /**
         * Appends the arity to the base name, so FunctionKindId with arity 2 gives the identifier
         * "Function2".
         */
        return Name.identifier(className + arity)
    }

    override fun toString(): String {
        // Uses a literal "N" instead of a number to name the whole family, for example the package
        // followed by ".KFunctionN".
        return "$packageName.${className}N"
    }
}

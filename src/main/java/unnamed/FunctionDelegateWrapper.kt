/*
 * Adapts a UnitResetAction to Executable2, running it on execute. It exposes the action as the
 * function delegate, so equality and hashing follow the wrapped function.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateWrapper(val function: UnitResetAction) : Executable2,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = this.function

    override fun execute() {
        this.function.invoke()
    }

    override fun equals(other: Any?): Boolean {
        // Any Executable2 that is also a FunctionAdapter is compared by delegate, so two wrappers
        // around the same function are equal.
        if (other is Executable2 && other is FunctionAdapter) {
            val functionDelegate = other.functionDelegate
            if (function == functionDelegate) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

/*
 * Wraps a Kotlin function as a LiveData Observer and bases equality and hashCode on that function.
 * Two wrappers around the same lambda are equal, so either can stand for the other.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class FunctionObserver<T>(
        private val function: (T?) -> Unit
) : Observer<T>,
        FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is FunctionObserver<*>) {
            return function == other.function
        }
        // Also matches other Observer adapters by comparing against their function delegate.
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): FunctionBase<*> = function as FunctionBase<*>

}

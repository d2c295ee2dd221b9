/*
 * Wraps a one-argument function as a LiveData Observer that passes each change to it. Equality and
 * hash come from the wrapped function, so two wrappers around the same function count as one
 * observer.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.Intrinsics
import androidx.lifecycle.Observer

class FunctionObserver(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Matches any observer that also exposes a function delegate, not only this class.
            return Intrinsics.areEqual(functionDelegate, other.functionDelegate)
        }
        return false
    }

    override fun getFunctionDelegate(): FunctionBase<*> {
        return function as FunctionBase<*>
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

/*
 * Adapts a one-argument function into a LiveData observer that passes each value to it, and takes
 * equality and hash from the wrapped function, so two adapters around the same function compare
 * equal.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class FunctionObserver(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): FunctionBase<*> = function as FunctionBase<*>

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}

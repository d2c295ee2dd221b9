/*
 * Turns a Kotlin function into a LiveData Observer: each onChanged passes the new value to the
 * function. Equality and hash code go by the wrapped function, so two adapters around the same
 * function compare equal.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class ObserverFunctionAdapter3(private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return (functionDelegate == (other as FunctionAdapter).functionDelegate)
        }
        return false
    }

    /**
     * The wrapped function must be a FunctionBase, or this cast throws ClassCastException from
     * equals and hashCode as well.
     */
    override fun getFunctionDelegate(): FunctionBase<*> = function as FunctionBase<*>

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}

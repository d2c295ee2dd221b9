/*
 * Wraps a one-argument function as a LiveData Observer and forwards each value to it.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(loading: Any?) {
        function(loading)
    }

    override fun getFunctionDelegate() = function
    /**
     * Equality and hashCode depend only on the wrapped function, so a new wrapper around the same
     * function matches an existing one.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionAdapter
                && other is Observer<*>
                && functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}

/*
 * Adapts a plain lambda to a LiveData Observer. Equality and hashCode go through the wrapped
 * function, so two wrappers around the same lambda compare equal and removeObserver can match
 * them.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver2<T>(
    val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
            && other is FunctionAdapter
            && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function
}

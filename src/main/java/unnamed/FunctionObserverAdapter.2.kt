/*
 * Adapts a one-argument function to a LiveData Observer, handing each changed value to it.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

/**
 * Observer backed by a function, comparing and hashing by that function.
 */
internal class FunctionObserverAdapter(
        val function: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {

    /**
     * Two adapters around the same function are therefore equal; anything that is not both an
     * Observer and a FunctionAdapter never is.
     */
    override fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) {
        getFunctionDelegate() == other.getFunctionDelegate()
    } else {
        false
    }

    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}

/*
 * Adapts a BindingUpdateFunction into a LiveData Observer that calls the function with each
 * changed value.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class ObserverAdapter(private val function: BindingUpdateFunction) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Adapters are equal when their wrapped functions are equal, and hashCode uses the same
     * function, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

/*
 * Wraps a handler as a LiveData Observer whose equality and hash follow the handler, so wrappers
 * of the same handler match; onChanged forwards each value.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunction(val function: ObservedValueHandler) : Observer<Any?>, FunctionAdapter {

    override operator fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter) &&
            functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

}

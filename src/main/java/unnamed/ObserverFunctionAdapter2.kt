/*
 * Wraps a one-argument function as a lifecycle Observer, passing each changed value straight to
 * that function.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class ObserverFunctionAdapter2(private val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    /**
     * Equality and hashCode go by the wrapped function, so separately created wrappers around the
     * same function count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == (other as FunctionAdapter).functionDelegate
        }

        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}

/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value. Equality and
 * hashCode follow the wrapped function, so two adapters built around the same function compare
 * equal.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<E>(private val function: Function1<E, Unit>) : Observer<E>, FunctionAdapter {

    override fun onChanged(value: E) {
        function.invoke(value)
    }

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}

/*
 * Adapts a Kotlin function into a LiveData Observer whose equality and hash follow the wrapped
 * function.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            // Any observer that is also a FunctionAdapter matches when both delegates are equal,
            // so two adapters around one function count as one observer.
            other is Observer<*> && other is FunctionAdapter -> getFunctionDelegate() == other.getFunctionDelegate()
            else -> false
        }
    }

    override fun getFunctionDelegate(): FunctionBase<*> {
        return function as FunctionBase<*>
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<X>(private val function: (X) -> Unit) : Observer<X>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality follows the wrapped function, so two wrappers around one function count as the same
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: X) {
        function.invoke(value)
    }
}

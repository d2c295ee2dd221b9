package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a function as an [Observer]; equality and hash code follow the wrapped function.
 */
class ObserverFunctionAdapter<T>(
        private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            // Equality spans classes: any Observer that is a FunctionAdapter over the same
            // function counts as equal.
            other is Observer<*> && other is FunctionAdapter -> getFunctionDelegate() == other.getFunctionDelegate()
            else -> false
        }
    }

    /**
     * Kept consistent with equals; both use the delegate.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps [function] as an [Observer] that calls it every time a value is passed to it.
 */
class FunctionObserver<P>(
    private val function: (P) -> Unit
) : Observer<P>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: P) {
        function(value)
    }

    /**
     * Equality follows the wrapped function, so LiveData sees two wrappers of one function as the
     * same observer.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}

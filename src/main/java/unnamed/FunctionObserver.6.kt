/*
 * Wraps a one-argument function as an Observer. Equality and hashing go through the wrapped
 * function, so two wrappers of the same function count as the same observer.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

internal class FunctionObserver<T>(
    function: Function1<T?, Unit>
) : Observer<T>, FunctionAdapter {

    private val callback = function

    override fun onChanged(t: T?) {
        callback(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun equals(other: Any?): Boolean = if (other is Observer<*> &&
        other is FunctionAdapter
    ) {
        functionDelegate == other.functionDelegate
    } else {
        false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

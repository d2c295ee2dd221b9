/*
 * LiveData Observer that forwards each value to an AdventStateCallback. Equality and hash go by
 * that callback, so two wrappers around equal callbacks compare equal.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class FunctionObserver(val handler: AdventStateCallback) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        handler.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = handler

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

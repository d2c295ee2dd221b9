/*
 * Observer that wraps a lambda and equals any FunctionAdapter observer with the same delegate.
 * This lets removeObserver find it again by the lambda it wraps.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<X : Any?>(
    private val function: (X) -> Unit,
) : Observer<X>, FunctionAdapter {
    override fun onChanged(t: X) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}

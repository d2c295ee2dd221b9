/*
 * Adapts a ProductObserverFunction into a LiveData Observer, forwarding every changed value to it.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

public class FunctionObserver(
    public val function: ProductObserverFunction,
) : Observer<Any?>, FunctionAdapter {
    public override fun equals(other: Any?): Boolean {
        // Equality and hashing go by the wrapped function, so a second wrapper around the same
        // function matches for removal.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    public override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    public override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

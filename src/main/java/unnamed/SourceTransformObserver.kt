/*
 * Wraps a lambda as a LiveData Observer. onChanged passes every value, null included, straight to
 * that lambda.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SourceTransformObserver(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equals any Observer that is also a FunctionAdapter with an equal delegate, whatever its
     * class, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

/*
 * LiveData observer that hands each value to its wrapped function and takes equality and hashing
 * from that function. Two observer adapters wrapping the same function count as equal.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class PrizeFunctionObserver(val function: Function1<Any?, Any?>) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }
        return false
    }

    /**
     * Both equals and hashCode depend on this cast, which throws when the function is not a
     * FunctionBase.
     */
    override fun getFunctionDelegate(): FunctionBase<*> = function as FunctionBase<*>

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

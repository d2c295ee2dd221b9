/*
 * Adapts a Kotlin function to a LiveData Observer, forwarding each changed value to it.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class ObserverAdapter(@JvmField val continuation: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        continuation.invoke(value)
    }

    /**
     * Two adapters are equal when they wrap equal functions, so the same lambda is recognized
     * again when observers are compared; hashCode follows the same function.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return Intrinsics.areEqual(getFunctionDelegate(), other.getFunctionDelegate())
    }

    override fun getFunctionDelegate(): Function<*> = continuation

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

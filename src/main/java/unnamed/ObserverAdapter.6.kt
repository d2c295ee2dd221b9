/*
 * Adapts a SourceChangeHandler to a LiveData Observer and bases equality and hashing on the
 * wrapped handler.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

/**
 * Observer that forwards every value to [action].
 */
internal class ObserverAdapter(
        val action: SourceChangeHandler
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        action.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return action
    }

    /**
     * Two adapters around the same handler compare equal, so LiveData treats them as one observer.
     * The other object must be both an Observer and a FunctionAdapter.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

package unnamed

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper<T>(

    private val function: (T) -> Unit

) : Observer<T>, FunctionAdapter {

    override fun onChanged(data: T) = function(data)

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Wrappers of the same function are equal, so the same observer is found again; hashCode stays
     * consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            return getFunctionDelegate() == other.getFunctionDelegate()
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

package unnamed

import androidx.lifecycle.Observer

class FunctionObserver<T>(val function: FlagCombiner) : Observer<T>, FunctionDelegate<T> {
    override val functionDelegate = function

    override fun onChanged(value: T) { function(value) }

    /**
     * Equality rests on the wrapped function alone; hashCode follows it so both stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        if(other !is Observer<*> || other !is FunctionDelegate<*>) return false
        return this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}

package ru.ralnotra.android.feature.ordering.checkout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionWrapper(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Forwards each LiveData update, null included, to the wrapped function.
     */
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equal when the delegates match, so removing a separate wrapper of the same function still
     * detaches it.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    /**
     * Must agree with equals, so it hashes the delegate and not the wrapper.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}

/*
 * Wraps a Kotlin function as a LiveData observer and passes each changed value straight to it.
 */
package ru.ralnotra.android.feature.monopoly.form

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MonopolyFormFragmentObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and the hash code both follow the wrapped function, so two adapters around the same
     * function count as one observer.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}

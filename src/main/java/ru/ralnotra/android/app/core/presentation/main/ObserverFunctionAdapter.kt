/*
 * Lets a plain function serve as a LiveData observer, with equality and hash taken from the
 * wrapped function.
 */
package ru.ralnotra.android.app.core.presentation.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any, Unit>) :
    Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any) {
        function.invoke(value)
    }

    /**
     * Any Observer that is also a FunctionAdapter equals this one when both wrap the same
     * function.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter)
            functionDelegate == other.functionDelegate
        else
            false

    override fun hashCode() = functionDelegate.hashCode()
}

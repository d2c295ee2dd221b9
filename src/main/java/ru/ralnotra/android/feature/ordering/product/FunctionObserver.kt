/*
 * Adapts a plain Kotlin function to a lifecycle Observer and passes each onChanged value straight
 * to it. Equality and hashCode both come from the wrapped function, so wrapping the same function
 * twice yields matching observers.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer backed by a function; two adapters are equal when they wrap the same function.
 */
internal class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        // Both interfaces are required, so an Observer that is not a FunctionAdapter never
        // matches.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.getFunctionDelegate()
        } else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

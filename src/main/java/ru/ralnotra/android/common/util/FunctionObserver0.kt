/*
 * Adapts a Kotlin function to a LiveData Observer and forwards each change to it. Equality and
 * hashing go through the wrapped function, so the observer can be matched by the function it
 * holds.
 */
package ru.ralnotra.android.common.util

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver0<T>(private val function: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter qualifies, so wrappers of different classes
        // holding the same function are equal too.
        return (other is Observer<*> && other is FunctionAdapter) &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}

/*
 * Wraps a function as a LiveData Observer and calls it with each changed value. Equality and
 * hashing depend only on the wrapped function, so observers built from one function compare equal.
 */
package ru.ralnotra.android.common.util

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class NearestRestaurantCombineObserver<T>(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        // Accepts any Observer that also implements FunctionAdapter, so instances of other wrapper
        // classes can match.
        return (other is Observer<*> && other is FunctionAdapter) &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

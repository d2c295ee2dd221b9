package ru.ralnotra.android.common.util

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData Observer; equality goes by the wrapped function, so
 * removeObserver with a fresh wrapper of that function finds the original.
 */
class FunctionObserver8<T>(private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function.invoke(t)
    }

    // Observers wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter compares by delegate, so wrappers of
        // different classes around one function are equal.
        return (other is Observer<*> && other is FunctionAdapter) &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the delegate so hash codes agree with equals across wrapper classes.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

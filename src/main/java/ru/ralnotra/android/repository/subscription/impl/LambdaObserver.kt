/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two wrappers of the same lambda compare equal.
 */
package ru.ralnotra.android.repository.subscription.impl

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * LiveData observer.
 *
 */
private class LambdaObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any observer that is also a FunctionAdapter with an equal delegate.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}

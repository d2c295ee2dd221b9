/*
 * Adapts a Kotlin function into a LiveData Observer that hands each onChanged value to it;
 * equality and hashCode follow the wrapped function, so two adapters around one function match.
 */
package ru.ralnotra.android.feature.subscription.active

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

private class LifecycleObserverAdapter<T>(private val function: (T) -> Unit): Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function.invoke(value)

    override fun equals(other: Any?): Boolean {
        return other is Observer<*>
                && other is FunctionAdapter
                && functionDelegate == other.functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}

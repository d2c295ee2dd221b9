package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class OrderingSearchViewModelSamObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function(t)
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality goes by the wrapped function, so two wrappers around one lambda count as the same
     * observer when removed.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hash follows the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}

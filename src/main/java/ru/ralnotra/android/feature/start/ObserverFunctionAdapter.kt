/*
 * Wraps a Kotlin lambda as a LiveData Observer whose equality follows the wrapped function.
 */
package ru.ralnotra.android.feature.start

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(
    val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) { function(t) }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter around an equal function counts as equal, and
     * hashCode uses the same function, so the two stay consistent.
     */
    override fun equals(other: Any?) = if (other is Observer<*> && other is FunctionAdapter) {
        functionDelegate == other.functionDelegate
    } else false

    override fun hashCode() = functionDelegate.hashCode()
}

package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    /**
     * Exposing the wrapped function lets equality compare delegates, so a second wrapper of the
     * same function matches for removal.
     */
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(p0: Any?) { function.invoke(p0) }

    override fun equals(other: Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter with an equal delegate; hashCode
        // follows the same delegate.
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode() = functionDelegate.hashCode()
}

package ru.ralnotra.android.feature.ordering.catalog.awards

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as an Observer; two adapters are equal when they wrap equal functions.
internal class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any Observer that is also a FunctionAdapter, so the same function wrapped twice
     * counts as one observer.
     */
    override fun equals(other: Any?): Boolean =
        (other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate)

    /**
     * Must stay consistent with equals, so it hashes the wrapped function and not this adapter.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    /**
     * Passes every emitted value, including null, straight to the wrapped function.
     */
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

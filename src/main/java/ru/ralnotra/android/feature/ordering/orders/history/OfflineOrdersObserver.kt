package ru.ralnotra.android.feature.ordering.orders.history

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class OfflineOrdersObserver(
    private val function: (value: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    /**
     * Two observers are equal when they wrap the same lambda, so removing a new wrapper of that
     * lambda still finds the registered one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the lambda alone to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}

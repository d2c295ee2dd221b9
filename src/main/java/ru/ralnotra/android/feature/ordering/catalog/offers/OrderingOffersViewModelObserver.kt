/*
 * Adapts a plain Kotlin function into a LiveData Observer and passes each emitted value straight
 * to that function.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class OrderingOffersViewModelObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and the hash code go through the wrapped function, so two adapters around the same
     * function compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}

/*
 * Wraps a Kotlin function as a LiveData Observer, forwarding each emitted value to it.
 */
package ru.ralnotra.android.feature.offers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class OffersObserverFunctionAdapter(
        private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal when their wrapped functions are equal, so removing an observer
     * through a new wrapper of the same function matches the registered one; hashCode follows the
     * same delegate.
     */
    override fun equals(other: Any?): Boolean =
            other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }
}

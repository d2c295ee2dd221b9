/*
 * Adapts a plain Kotlin function to a LiveData Observer by forwarding each value to it. Equality
 * and hash code follow the wrapped function, so two wrappers around the same function instance
 * compare equal.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Any other observer that also exposes a FunctionAdapter delegate counts as equal when it
     * wraps the same function, even if it is not a FunctionObserver.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode(): Int =
        getFunctionDelegate().hashCode()
}

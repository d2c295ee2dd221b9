package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Just like implementation of [Observer],
 * but supporting of Kotlin function as observer via SAM conversion.
 * Note that the observer object reserves for function reference
 * the same [Observer.hashCode] and [Observer.equals].
 */
class ObserverFunctionAdapter<T>(
    private val function: (T) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(it: T) {
        function.invoke(it)
    }

    /**
     * Equal to any Observer adapter wrapping an equal function, so the same function reference
     * identifies the same observer when removing or re-adding.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter
                && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Matches equals by hashing the wrapped function.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}

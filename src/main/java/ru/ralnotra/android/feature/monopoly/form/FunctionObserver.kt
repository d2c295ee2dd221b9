package ru.ralnotra.android.feature.monopoly.form

import androidx.lifecycle.Observer

/**
 * Adapts a function to a LiveData Observer; observers wrapping the same function are equal
 */
internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality depends on the wrapped function's own equals, so separate lambda instances never
     * match.
     */
    override fun equals(other: Any?): Boolean =
        other is FunctionObserver && function == other.function

    override fun hashCode(): Int = function.hashCode()
}

package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.Observer

internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    /**
     * Forwards each value unchanged to the wrapped function.
     */
    override fun onChanged(value: Any?) = function(value)

    // Adapters wrapping the same function are equal, so removeObserver finds them
    override fun equals(other: Any?) = other is ObserverAdapter && function == other.function

    /**
     * Must stay consistent with equals, which compares only the wrapped function.
     */
    override fun hashCode() = function.hashCode()
}

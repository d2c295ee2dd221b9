package ru.ralnotra.android.app.core.presentation.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Equality goes through the wrapped function, so adapters of the same function are equal
private class MainActivityCoreObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Compares the wrapped functions, so a new adapter around the same function matches the
     * registered one on removal; hashCode follows the same rule.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) = function(value)

}

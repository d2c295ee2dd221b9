/*
 * Adapts a plain function to a LiveData observer whose identity is the wrapped function.
 */
package ru.ralnotra.android.feature.offers

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * [Observer], который передает значения функции; [equals] и [hashCode] определяются этой функцией.
 * */
private class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(it: Any?) = function(it)

    override fun getFunctionDelegate() = function

    /**
     * Two adapters over the same function are equal, so removing or re-adding an observer by
     * equality matches them.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}

/*
 * Wraps a one-argument function as a LiveData Observer; each changed value, null included, goes to
 * the function and its return value is dropped.
 */
package ru.ralnotra.android.common.util

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter39(
    private val function: Function1<Any?, Any?>
) :
    Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(x: Any?) {
        function.invoke(x)
    }

    override fun equals(other: Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter holding an equal function.
        return if ((other is Observer<*> && other is FunctionAdapter)
        ) getFunctionDelegate() == other.getFunctionDelegate()
        else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}

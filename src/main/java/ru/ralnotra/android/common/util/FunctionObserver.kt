/*
 * Wraps a one-argument function as a LiveData Observer, passing each changed value, null included,
 * straight to that function.
 */
package ru.ralnotra.android.common.util

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(
    private val function: Function1<Any?, Unit>
) :
    Observer<Any?>,
    FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        return if ((other is Observer<*> && other is FunctionAdapter)) {
            // Two wrappers holding the same function compare equal, whatever their concrete class.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        // Taken from the same function that equals compares, so equal wrappers hash alike.
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(x: Any?) {
        return function.invoke(x)
    }
}

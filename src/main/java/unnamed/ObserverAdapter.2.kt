/*
 * Forwards each LiveData change to a wrapped function. Two adapters compare equal, and share a
 * hash code, when they wrap equal functions.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

/**
 * Wraps a function as a LiveData observer.
 */
class ObserverAdapter<T>(
    private val function: Function1<T?, Unit>
) : Observer<T?>, FunctionAdapter {
    override fun onChanged(t: T?) = function.invoke(t)

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            // Compares only against other function-backed observers, by their wrapped functions.
            Intrinsics.areEqual(functionDelegate, other.functionDelegate)
        } else {
            false
        }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun getFunctionDelegate(): Function<*> = function as Function<*>
}

/*
 * Adapts a Kotlin function into a LiveData Observer that passes each value straight to it.
 * Equality and hashing use the wrapped function, so two adapters around the same function instance
 * compare equal.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T : Any?>(private val function: (T?) -> Unit) : Observer<T?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T?) = function(value)

    override fun equals(other: Any?): Boolean = run {
        if ((other is Observer<*> && other is FunctionAdapter)) {
            functionDelegate == (other as FunctionAdapter).functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

}

/*
 * Adapts a one-argument lambda into a LiveData Observer whose identity is the lambda itself.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class LambdaObserver<Item> (val function: Function1<Item?, Unit>) :
    Observer<Item>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter is equal when the delegates match, so two
     * wrappers around one lambda count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(t: Item?) = function.invoke(t)
}

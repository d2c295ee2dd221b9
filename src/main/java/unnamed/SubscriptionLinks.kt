/*
 * Holds a fixed subscription link and an Observer that passes each value to a wrapped function.
 */
package unnamed

import androidx.lifecycle.Observer
import ru.ralnotra.android.common.model.Link

val SUBSCRIPTION_LINK = Link("https://company.example/subscription.pdf", false)

class FunctionObserver<T>(val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function as Function<*>

    // Equality and hash both use the function delegate, so two wrappers of one function count as
    // the same observer.
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: T) = function(value)
}

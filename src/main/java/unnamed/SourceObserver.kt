/*
 * Forwards each LiveData change to its MediatorValueSetter and bases equality and hash code on
 * that setter, so two observers around equal setters count as the same observer.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class SourceObserver(
    val setter: MediatorValueSetter
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = setter

    override fun onChanged(value: Any?) {
        setter.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

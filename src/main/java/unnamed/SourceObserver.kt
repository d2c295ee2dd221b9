package unnamed

import androidx.lifecycle.Observer

class SourceObserver(
    val setter: MediatorValueSetter
) : Observer<Any?>, FunctionDelegateHolder {

    override val functionDelegate: CallableFunction<*>
        get() = setter

    override fun onChanged(value: Any?) {
        setter.invoke(value)
    }

    /**
     * Observers wrapping the same setter are equal; hashCode uses the same delegate to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionDelegateHolder) {
            return false
        }
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}

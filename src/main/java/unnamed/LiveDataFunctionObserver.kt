/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value to it. Because equals
 * and hashCode go by the function delegate, two wrappers of one function count as the same
 * observer.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

internal class LiveDataFunctionObserver(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {
	override fun equals(other: Any?): Boolean {
	    if (other is Observer<*> && other is FunctionAdapter) {
	        return getFunctionDelegate() == other.getFunctionDelegate()
	    } else {
	        return false
	    }
	}

	/**
	 * Assumes the wrapped function is a FunctionBase; equals and hashCode both depend on this
	 * cast.
	 */
	override fun getFunctionDelegate(): FunctionBase<*> = function as FunctionBase<*>

	override fun hashCode(): Int {
		 return getFunctionDelegate().hashCode()
	}

	override fun onChanged(value : Any?) {
		 function.invoke(value);
	}
}

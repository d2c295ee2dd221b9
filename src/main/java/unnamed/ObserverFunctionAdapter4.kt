/*
 * Observer that passes each value to a wrapped function; equals and hashCode go by that function,
 * so another Observer that is also a FunctionAdapter with an equal delegate counts as equal.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter4(
  private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> = function;

  override fun equals(other: Any?): Boolean {
    if (other is Observer<*>) {
      if (other is FunctionAdapter) {
        return getFunctionDelegate() == other.getFunctionDelegate();
      }
    }
    return false;
  }

  override fun hashCode(): Int {
    return getFunctionDelegate().hashCode();
  }

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }
}

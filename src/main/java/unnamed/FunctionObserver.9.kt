package unnamed

import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

/**
 * Wraps a function into an [Observer].
 */
internal class FunctionObserver<P>(
  private val function: Function1<P, Unit>
) : Observer<P>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function as Function<*>

  override fun onChanged(p: P) {
    function(p)
  }

  /**
   * Equality depends only on the wrapped delegate, so two wrappers of the same function are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is Observer<*>) return false
    if (other !is FunctionAdapter) return false
    return functionDelegate == other.functionDelegate
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}

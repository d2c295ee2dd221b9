package unnamed

import androidx.lifecycle.Observer

/**
 * Wraps a function into an [Observer].
 */
internal class FunctionObserver<P>(
  private val function: Function1<P, Unit>
) : Observer<P>, FunctionDelegateProvider {
  /**
   * Throws ClassCastException if the wrapped function is not a FunctionDelegate.
   */
  override val functionDelegate: FunctionDelegate<*>
    get() = function as FunctionDelegate<*>

  override fun onChanged(p: P) {
    function(p)
  }

  /**
   * Equality depends only on the wrapped delegate, so two wrappers of the same function are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is Observer<*>) return false
    if (other !is FunctionDelegateProvider) return false
    return functionDelegate == other.functionDelegate
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}

/*
 * Wraps a view cast to T and always subtracts padding, with equality decided by the wrapped view
 * alone.
 */
package unnamed

import android.view.View

public class ViewWrapper2<T : View>(view: View) : ViewSizeResolver3<T>{
 @Suppress("UNCHECKED_CAST")
 override val view: T = view as T
 override val subtractPadding: Boolean
  get() = true

 override fun equals(other: Any?): Boolean {
  if (this === other) return true

  if (other !is ViewWrapper2<*>) return false

  if (view != other.view) return false

  return true
 }

 override fun hashCode(): Int {
  var result = view.hashCode()
  result = 31 * result + subtractPadding.hashCode()
  return result
 }

}

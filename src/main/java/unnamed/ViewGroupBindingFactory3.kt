/*
 * Function object that passes a parent ViewGroup to inflaterFor and returns its result.
 */
package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import android.view.ViewGroup

public object ViewGroupBindingFactory3 :
    Function1<ViewGroup, Any?> {
  override fun invoke(parent: ViewGroup) =
      inflaterFor(parent)
}

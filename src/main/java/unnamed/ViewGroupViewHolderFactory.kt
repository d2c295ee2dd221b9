/*
 * Same mapping as ViewGroupBindingFactory3: parent ViewGroup to the result of inflaterFor.
 */
package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import android.view.ViewGroup

public object ViewGroupViewHolderFactory : Function1<ViewGroup, Any?> {
  override fun invoke(parent: ViewGroup) = inflaterFor(parent)
}

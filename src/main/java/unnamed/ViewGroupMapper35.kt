/*
 * Stateless function object passing the parent ViewGroup to ViewInflaterUtils.inflaterFor and
 * returning its result.
 */
package unnamed

import android.view.ViewGroup

object ViewGroupMapper35 : (ViewGroup) -> Any {
    override fun invoke(delegate_parent: ViewGroup) = ViewInflaterUtils.inflaterFor(delegate_parent)
}

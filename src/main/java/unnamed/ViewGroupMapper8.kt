/*
 * Stateless function that delegates to ViewInflaterUtils.inflaterFor for the given parent.
 */
package unnamed

import android.view.ViewGroup

object ViewGroupMapper8: Function1<ViewGroup, Any?> {
    override fun invoke(parent: ViewGroup): Any? = ViewInflaterUtils.inflaterFor(parent)
}

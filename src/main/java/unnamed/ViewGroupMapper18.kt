/*
 * Function object that maps a parent ViewGroup to ViewInflaterUtils.inflaterFor(parent).
 */
package unnamed

import android.view.ViewGroup

object ViewGroupMapper18 : Function1<ViewGroup, Any?> {
    override fun invoke(parent: ViewGroup): Any? {
        return ViewInflaterUtils.inflaterFor(parent)
    }
}

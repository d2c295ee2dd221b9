/*
 * Function object mapping a parent ViewGroup to ViewInflaterUtils.inflaterFor's result; FACTORY is
 * shared.
 */
package unnamed

import android.view.ViewGroup

internal class ViewGroupAccessor : Function1<ViewGroup, Any?> {
    override fun invoke(parent: ViewGroup): Any? {
        return ViewInflaterUtils.inflaterFor(parent)
    }
    companion object {
        val FACTORY: ViewGroupAccessor = ViewGroupAccessor()
    }
}

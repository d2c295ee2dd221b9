/*
 * Returns whatever ViewInflaterUtils.inflaterFor yields for the ViewGroup.
 */
package unnamed

import android.view.ViewGroup

object ViewGroupBinder4 : Function1<ViewGroup, Any?> {
    override fun invoke(viewGroup: ViewGroup): Any? {
        return ViewInflaterUtils.inflaterFor(viewGroup)
    }
}

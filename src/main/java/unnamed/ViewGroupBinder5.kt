/*
 * Maps a parent ViewGroup to ViewInflaterUtils.inflaterFor's result as a function; FACTORY is one
 * shared instance.
 */
package unnamed

import android.view.ViewGroup

internal class ViewGroupBinder5 : Function1<ViewGroup, Any?> {
    override fun invoke(parent: ViewGroup): Any? {
        return ViewInflaterUtils.inflaterFor(parent)
    }
    companion object {
        val FACTORY: ViewGroupBinder5 = ViewGroupBinder5()
    }
}

/*
 * Maps a view group to the inflater that ViewInflaterUtils returns for it.
 */
package unnamed

import android.view.ViewGroup

object ViewGroupBinderFactory : Function1<ViewGroup, Any?> {
    override fun invoke(view: ViewGroup): Any? {
        return ViewInflaterUtils.inflaterFor(view)
    }
}

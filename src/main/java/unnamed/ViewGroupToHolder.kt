/*
 * Maps a view group through inflaterFor, the same mapping ViewGroupToBinding uses, and exposes one
 * shared instance.
 */
package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import android.view.ViewGroup

class ViewGroupToHolder : (ViewGroup) -> Any {

    override fun invoke(viewGroup: ViewGroup) = inflaterFor(viewGroup)

    companion object {
        val instance: (ViewGroup) -> Any = ViewGroupToHolder()
    }
}

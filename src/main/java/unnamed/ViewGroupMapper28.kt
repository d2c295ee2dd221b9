/*
 * Maps a ViewGroup to whatever ViewInflaterUtils.inflaterFor returns for it.
 */
package unnamed

import android.view.ViewGroup

object ViewGroupMapper28 : (ViewGroup) -> Any {
    override fun invoke(viewGroup: ViewGroup): Any {
        val accessor = ViewInflaterUtils.inflaterFor(viewGroup)
        return accessor
    }
}

/*
 * Maps a ViewGroup to whatever ViewInflaterUtils.inflaterFor returns for it.
 */
package unnamed

import android.view.ViewGroup

object ViewGroupMapper34 : (ViewGroup) -> Any? {

    override fun invoke(adapterView: ViewGroup): Any? {
        return ViewInflaterUtils.inflaterFor(adapterView)
    }
}

/*
 * A function object that maps a view group to whatever ViewInflaterUtils.inflaterFor returns for
 * it.
 */
package unnamed

import android.view.ViewGroup

class ViewGroupToBinding : (ViewGroup) -> Any {

    override fun invoke(viewGroup: ViewGroup) = ViewInflaterUtils.inflaterFor(viewGroup)

    companion object {
        // One shared instance is exposed for reuse.
        val instance: (ViewGroup) -> Any = ViewGroupToBinding()
    }
}

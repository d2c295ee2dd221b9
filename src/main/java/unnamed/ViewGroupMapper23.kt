/*
 * Function object returning ViewInflaterUtils.inflaterFor for the given ViewGroup.
 */
package unnamed

import android.view.ViewGroup

object ViewGroupMapper23 : (ViewGroup) -> Any? {

    override fun invoke(view: ViewGroup): Any? = ViewInflaterUtils.inflaterFor(view)
}

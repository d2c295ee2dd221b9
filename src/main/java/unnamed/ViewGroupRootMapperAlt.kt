/*
 * Returns the LayoutInflater that ViewInflaterUtils gives for an optional parent view group.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewGroupRootMapperAlt : (ViewGroup?) -> LayoutInflater {
    override fun invoke(parent: ViewGroup?): LayoutInflater {
        return ViewInflaterUtils.inflaterFor(parent)
    }
}

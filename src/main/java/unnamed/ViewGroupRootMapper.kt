/*
 * Maps an optional parent view group to the LayoutInflater that ViewInflaterUtils provides for it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewGroupRootMapper : (ViewGroup?) -> LayoutInflater {
    override fun invoke(parent: ViewGroup?): LayoutInflater {
        return ViewInflaterUtils.inflaterFor(parent)
    }
}

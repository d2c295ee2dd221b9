/*
 * Function object that maps a ViewGroup to the LayoutInflater that ViewInflaterUtils provides for
 * it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewGroupMapper33 : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(viewGroup: ViewGroup): LayoutInflater {
        return ViewInflaterUtils.inflaterFor(viewGroup)
    }
}

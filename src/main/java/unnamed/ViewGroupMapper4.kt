/*
 * Function object that maps a ViewGroup to the LayoutInflater that ViewInflaterUtils returns for
 * it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewGroupMapper4 : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(p1: ViewGroup) = ViewInflaterUtils.inflaterFor(p1)
}

/*
 * Function object that maps a ViewGroup to the LayoutInflater that inflaterFor returns for it.
 */
package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import android.view.LayoutInflater
import android.view.ViewGroup

object ViewGroupMapper21 : (ViewGroup) -> LayoutInflater {
    override fun invoke(p1: ViewGroup): LayoutInflater = inflaterFor(p1)
}

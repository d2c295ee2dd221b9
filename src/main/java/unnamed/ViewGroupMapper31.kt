/*
 * Function object that maps a ViewGroup to its LayoutInflater through ViewInflaterUtils.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewGroupMapper31 : (ViewGroup) -> LayoutInflater {

    override fun invoke(it: ViewGroup) = ViewInflaterUtils.inflaterFor(it)
}

/*
 * Function object that maps a ViewGroup to the LayoutInflater that inflaterFor returns for it.
 */
package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import android.view.LayoutInflater
import android.view.ViewGroup

object ViewGroupHolderFactory3 : (ViewGroup) -> LayoutInflater {
    override fun invoke(group: ViewGroup): LayoutInflater {
        return inflaterFor(group)
    }
}

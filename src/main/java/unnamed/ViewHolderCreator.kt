/*
 * A function object that returns the layout inflater for a given view group.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewHolderCreator : (ViewGroup) -> LayoutInflater {

    override fun invoke(viewGroup: ViewGroup): LayoutInflater {
        return ViewInflaterUtils.inflaterFor(viewGroup)
    }
}

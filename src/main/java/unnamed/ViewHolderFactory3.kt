/*
 * Function object giving the layout inflater for a parent view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewHolderFactory3 : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(p1: ViewGroup): LayoutInflater {
        // The inflater is taken from ViewInflaterUtils for the given parent view.
        return ViewInflaterUtils.inflaterFor(p1)
    }
}

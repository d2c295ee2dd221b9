/*
 * Function object that returns the LayoutInflater that inflaterFor gives for a ViewGroup, so it
 * can be passed wherever a function is expected.
 */
package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import android.view.ViewGroup

private object ViewGroupFinder : Function1<ViewGroup, android.view.LayoutInflater> {
    override fun invoke(viewGroup: ViewGroup): android.view.LayoutInflater {
        return inflaterFor(viewGroup)
    }
}

/*
 * A function object mapping a ViewGroup to the LayoutInflater that ViewInflaterUtils gives for it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewGroupWrapper : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(viewGroup: ViewGroup): LayoutInflater {
        return ViewInflaterUtils.inflaterFor(viewGroup)
    }
}

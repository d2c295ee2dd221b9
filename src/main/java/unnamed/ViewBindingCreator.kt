/*
 * Maps a parent ViewGroup to the result of ViewInflaterUtils.inflaterFor for that parent.
 */
package unnamed

import android.view.ViewGroup

object ViewBindingCreator : Function1<ViewGroup, Any?> {
    override fun invoke(parent: ViewGroup): Any? = ViewInflaterUtils.inflaterFor(parent)
}

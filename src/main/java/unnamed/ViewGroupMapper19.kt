/*
 * Shared function that returns inflaterFor's layout inflater for a ViewGroup; INSTANCE passes 1 to
 * Lambda as its arity.
 */
package unnamed

import unnamed.ViewInflaterUtils.inflaterFor
import kotlin.jvm.internal.Lambda

import android.view.ViewGroup

class ViewGroupMapper19(i: Int) : Lambda<android.view.LayoutInflater?>(i), Function1<ViewGroup, android.view.LayoutInflater?> {
    override fun invoke(p1: ViewGroup): android.view.LayoutInflater {
        return inflaterFor(p1)
    }

    companion object {
        @JvmField
        val INSTANCE = ViewGroupMapper19(1)
    }
}

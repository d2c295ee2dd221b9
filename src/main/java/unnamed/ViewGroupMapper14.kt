/*
 * Single-argument function that returns the LayoutInflater that ViewInflaterUtils gives for a
 * container, shared through one static instance.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewGroupMapper14(arity: Int) : Lambda<LayoutInflater>(arity), Function1<ViewGroup, LayoutInflater> {
    override fun invoke(container: ViewGroup): LayoutInflater {
        return ViewInflaterUtils.inflaterFor(container)
    }

    companion object {
        @JvmField
        val INSTANCE = ViewGroupMapper14(1)
    }
}

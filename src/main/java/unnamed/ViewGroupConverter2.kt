/*
 * Gives the LayoutInflater for a ViewGroup via ViewInflaterUtils.inflaterFor; both modes make the
 * same call, so DEFAULT and ALTERNATE behave alike.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewGroupConverter2(arity: Int, val mode: Int) : Lambda<LayoutInflater>(arity), Function1<ViewGroup, LayoutInflater> {
    override fun invoke(v: ViewGroup): LayoutInflater {
        return when (mode) {
            0 -> ViewInflaterUtils.inflaterFor(v)
            else -> ViewInflaterUtils.inflaterFor(v)
        }
    }

    /**
     * Shared one-argument instances, with mode 0 and mode 1.
     */
    companion object {
        @JvmField
        val DEFAULT = ViewGroupConverter2(1, 0)

        @JvmField
        val ALTERNATE = ViewGroupConverter2(1, 1)
    }
}

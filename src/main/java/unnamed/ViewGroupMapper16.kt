/*
 * Function from a ViewGroup to the LayoutInflater that ViewInflaterUtils.inflaterFor returns for
 * it; both variant values take the same path.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewGroupMapper16(arity: Int, val variant: Int) : Lambda<LayoutInflater>(arity), Function1<ViewGroup, LayoutInflater> {

    override fun invoke(p1: ViewGroup): LayoutInflater {
        when (variant) {
            0 -> {
                return ViewInflaterUtils.inflaterFor(p1)
            }
            else -> {
                return ViewInflaterUtils.inflaterFor(p1)
            }
        }
    }

    companion object {
        @JvmField
        val firstMapper = ViewGroupMapper16(1, 0)
        @JvmField
        val secondMapper = ViewGroupMapper16(1, 1)
    }
}

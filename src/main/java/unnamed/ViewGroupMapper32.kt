/*
 * Function object returning a ViewGroup's LayoutInflater through ViewInflaterUtils, with INSTANCE
 * as a shared ready-made instance.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

internal class ViewGroupMapper32 : (ViewGroup) -> LayoutInflater {
    override fun invoke(p1: ViewGroup): LayoutInflater {
        return ViewInflaterUtils.inflaterFor(p1)
    }

    companion object {
        val INSTANCE: ViewGroupMapper32 = ViewGroupMapper32()
    }
}

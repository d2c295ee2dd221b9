/*
 * Maps a ViewGroup to the inflater that ViewInflaterUtils.inflaterFor returns. The two shared
 * instances differ only in variant, and both variants take the same path.
 */
package unnamed

import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

class ViewGroupChildrenMapper(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function1<ViewGroup, Any?> {
    override fun invoke(p1: ViewGroup): Any? {
        return when (variant) {
            0 -> ViewInflaterUtils.inflaterFor(p1)
            else -> ViewInflaterUtils.inflaterFor(p1)
        }
    }

    companion object {
        /**
         * Arity 1 matches the single ViewGroup argument.
         */
        @JvmField public val DEFAULT_MAPPER: ViewGroupChildrenMapper = ViewGroupChildrenMapper(1, 0)

        @JvmField public val ALTERNATE_MAPPER: ViewGroupChildrenMapper = ViewGroupChildrenMapper(1, 1)
    }
}

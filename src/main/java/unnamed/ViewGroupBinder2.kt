/*
 * Wraps ViewInflaterUtils.inflaterFor as a function object with two shared instances.
 */
package unnamed

import android.view.ViewGroup

class ViewGroupBinder2 private constructor(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each kind casts the argument to ViewGroup, so a null or non-ViewGroup argument throws.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
        else -> ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
    }

    companion object {
        val PRIMARY = ViewGroupBinder2(0)
        val SECONDARY = ViewGroupBinder2(1)
    }
}

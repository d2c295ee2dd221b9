/*
 * Returns ViewInflaterUtils.inflaterFor the given ViewGroup. Both indexes, and so both shared
 * instances, behave the same. A parent that is not a ViewGroup throws.
 */
package unnamed

import android.view.ViewGroup

class ViewGroupFactory3(private val index: Int) : Function1<Any?, Any?> {

    override fun invoke(parent: Any?): Any? {
        return when (index) {
            0 -> ViewInflaterUtils.inflaterFor(parent as ViewGroup)
            else -> ViewInflaterUtils.inflaterFor(parent as ViewGroup)
        }
    }

    companion object {
        @JvmField
        val first = ViewGroupFactory3(0)

        @JvmField
        val second = ViewGroupFactory3(1)
    }
}

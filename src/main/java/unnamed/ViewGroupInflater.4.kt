package unnamed

import android.view.ViewGroup
import kotlin.jvm.internal.Lambda

/**
 * Shared callback: [kind] 0 inflates into the given [ViewGroup], any other kind accepts a list
 * and does nothing with it.
 */
class ViewGroupInflater(arity: Int, private val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> ViewGroups.inflate(arg as ViewGroup)
            else -> {
                // The cast only checks that the argument is a List; anything else throws
                // ClassCastException.
                arg as List<*>
                Unit
            }
        }

    /**
     * Two shared single-argument instances, one per kind.
     */
    companion object {
        @JvmField
        val INFLATE = ViewGroupInflater(1, 0)

        @JvmField
        val IGNORE_LIST = ViewGroupInflater(1, 1)
    }
}

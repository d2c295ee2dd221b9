/*
 * A one-argument function from a ViewGroup to ViewInflaterUtils.inflaterFor(parent). FIRST and
 * SECOND differ only in variant, and every variant value makes the same call.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.ViewGroup

class ViewGroupInflateLambda(arity: Int, val variant: Int) : Lambda<Any?>(arity), (ViewGroup) -> Any? {

    companion object {
        @JvmField
        val FIRST = ViewGroupInflateLambda(1, 0)

        @JvmField
        val SECOND = ViewGroupInflateLambda(1, 1)
    }

    override fun invoke(parent: ViewGroup): Any? {
        return when (variant) {
            0 -> ViewInflaterUtils.inflaterFor(parent)
            else -> ViewInflaterUtils.inflaterFor(parent)
        }
    }
}

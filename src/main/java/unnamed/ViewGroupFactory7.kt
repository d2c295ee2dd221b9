/*
 * Function from a parent view group to ViewInflaterUtils.inflaterFor for that parent. The three
 * shared instances differ only in their variant value.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import android.view.ViewGroup

class ViewGroupFactory7(
    arity: Int,
    val variant: Int
) : Lambda<Any?>(arity), Function1<ViewGroup?, Any?> {
    companion object {
        val variantA = ViewGroupFactory7(1, 0)
        val variantB = ViewGroupFactory7(1, 1)
        val variantC = ViewGroupFactory7(1, 2)
    }

    override fun `invoke`(parent: ViewGroup?): Any? {
        // All three variants make the same call, so the instances produce the same result for a
        // given parent.
        return when (variant) {
            0 -> ViewInflaterUtils.inflaterFor(parent)
            1 -> ViewInflaterUtils.inflaterFor(parent)
            else -> ViewInflaterUtils.inflaterFor(parent)
        }
    }
}

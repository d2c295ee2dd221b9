package unnamed

import kotlin.jvm.internal.Lambda
import android.view.View
import android.view.ViewGroup

/**
 * One class serves four lambdas chosen by variant. Variants 0 to 2 all return an inflater for the
 * ViewGroup, and variant 3 iterates a view's children.
 */
class ViewGroupBinder6(
    arity: Int,
    private val variant: Int
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    companion object {
        @JvmField
        val binderOne = ViewGroupBinder6(1, 0)
        @JvmField
        val binderTwo = ViewGroupBinder6(1, 1)
        @JvmField
        val binderThree = ViewGroupBinder6(1, 2)
        @JvmField
        val binderFour = ViewGroupBinder6(1, 3)
    }

    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            // p1 must be a ViewGroup, otherwise a ClassCastException is thrown.
            0 -> ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
            1 -> ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
            2 -> ViewInflaterUtils.inflaterFor(p1 as ViewGroup)
            else -> {
                // A View that isn't a ViewGroup gives null. A non-View argument throws.
                val view = p1 as View
                (view as? ViewGroup)?.let { vg ->
                    ViewGroupIterator(vg)
                }
            }
        }
    }
}
